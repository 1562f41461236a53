/*
 * Declares the Room database: which entity classes become tables, the schema version they belong
 * to, and which converters turn non-primitive fields into storable text. Room generates the
 * concrete subclass at compile time. Callers get an instance built by MazbootDatabaseImpl and
 * reach every query through the one DAO exposed here. Any change to the entity list or the entity
 * fields is a schema change that has to be matched by a version bump and a migration in
 * MazbootDatabaseKt.
 */
package com.velnonix.domain.data.mazboot_database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.velnonix.domain.data.mazboot_database.dao.Dao
import com.velnonix.entity.A1CListingDataTable
import com.velnonix.entity.AddBloodPressureTable
import com.velnonix.entity.AddGlucoseMeasurement
import com.velnonix.entity.AddMeal
import com.velnonix.entity.AppInfo
import com.velnonix.entity.CoachInfoTable
import com.velnonix.entity.DailyTipsTable
import com.velnonix.entity.DoctorsListDataTable
import com.velnonix.entity.DrugListAllTable
import com.velnonix.entity.DrugListOneDrugTable
import com.velnonix.entity.DrugListPreTable
import com.velnonix.entity.GlucoseMeasurementChartDataSetItem
import com.velnonix.entity.GlucoseMeasurementsListItem
import com.velnonix.entity.GlucoseOverview
import com.velnonix.entity.HomeBloodPressure
import com.velnonix.entity.HomeChartA1cAmount
import com.velnonix.entity.HomeChartGlucoseAvg
import com.velnonix.entity.HomeChartGlucoseMeasurements
import com.velnonix.entity.HomeCheckup
import com.velnonix.entity.HomeDrug
import com.velnonix.entity.HomeFitness
import com.velnonix.entity.HomeGlucoseMeasurements
import com.velnonix.entity.HomeMeal
import com.velnonix.entity.LabInvestigationsListingDataTable
import com.velnonix.entity.ListBloodPressureTable
import com.velnonix.entity.ListMealsDataTable
import com.velnonix.entity.MealDetailsTable
import com.velnonix.entity.NotificationsDataTable
import com.velnonix.entity.PackagesTables
import com.velnonix.entity.PatientInfo
import com.velnonix.entity.PatientPoints
import com.velnonix.entity.UserInfo
import com.velnonix.entity.WeightListDataTable
import com.velnonix.entity.remote.ListGlucoseMeasurementsAverage

/**
 * Each listed class becomes a table. Adding, removing or reshaping one changes the schema identity
 * hash, so MAZBOOT_DATABASE_VERSION must rise and a migration must be added. If the version stays
 * the same, Room refuses to open an existing file whose stored hash no longer matches.
 */
@Database(
    entities = [
        UserInfo::class,
        PatientInfo::class,
        AppInfo::class,
        PatientPoints::class,
        HomeChartA1cAmount::class,
        HomeChartGlucoseAvg::class,
        HomeChartGlucoseMeasurements::class,
        HomeGlucoseMeasurements::class,
        HomeMeal::class,
        HomeDrug::class,
        HomeBloodPressure::class,
        HomeCheckup::class,
        HomeFitness::class,
        AddGlucoseMeasurement::class,
        GlucoseMeasurementChartDataSetItem::class,
        GlucoseMeasurementsListItem::class,
        ListGlucoseMeasurementsAverage::class,
        AddMeal::class,
        GlucoseOverview::class,
        ListMealsDataTable::class,
        MealDetailsTable::class,
        AddBloodPressureTable::class,
        ListBloodPressureTable::class,
        LabInvestigationsListingDataTable::class,
        A1CListingDataTable::class,
        DrugListAllTable::class,
        DrugListOneDrugTable::class,
        DrugListPreTable::class,
        WeightListDataTable::class,
        NotificationsDataTable::class,
        DailyTipsTable::class,
        PackagesTables::class,
        CoachInfoTable::class,
        DoctorsListDataTable::class
    ]
    , version = MAZBOOT_DATABASE_VERSION)
/**
 * These converters apply across the whole database, so any entity or DAO field of a matching type
 * is written and read through them. Room creates each one with its no-argument constructor, and
 * each pair must round-trip its type exactly.
 */
@TypeConverters(StringTypeConverter::class , GlucoseOverviewDataTypeConverter::class , PremiumTypeTypeConverter::class , ListMealsDataTypeConverter::class , WeightListDataTypeConverter::class , MealDetailsTypeConverter::class , PackagesDataTypeConverter::class , NotificationsDataTypeConverter::class ,
    ListBloodPressureDataTypeConverter::class , LabInvestigationsListingDataTypeConverter::class , A1CListingDataTypeConverter::class , DrugListAllDataTypeConverter::class , DrugListOneDrugDataTypeConverter::class , DrugListPreDataTypeConverter::class , DailyTipsDataTypeConverter::class , CoachInfoDataTypeConverter::class , DoctorsListDataTypeConverter::class)
/**
 * Abstract because Room supplies the implementation. Obtain it only through Room's builder, as
 * MazbootDatabaseImpl does.
 */
abstract class MazbootDatabase : RoomDatabase() {
    // Single entry point for queries on these tables. Room returns its generated DAO
    // implementation here.
    abstract fun dao() : Dao
}
