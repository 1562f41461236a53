package com.velnonix.domain.data.mazboot_database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.velnonix.domain.data.mazboot_database.dao.Dao

/**
 * Changing any entity below needs a higher MAZBOOT_DATABASE_VERSION and a matching migration, or
 * existing installs are wiped by the destructive fallback.
 */
@Database(
    entities = [
        UserInfoEntity::class,
        PremiumTypeEntity::class,
        PremiumTypeTable::class,
        MenuPackageCalender::class,
        HomeV4Table::class,
        ListMealTable::class,
        WeightListTable::class,
        MealDetailsTable::class,
        PackagesTable::class,
        CoachInfoTable::class,
        FiltersTable::class,
        DoctorsListTable::class,
        NotificationsTable::class,
        UserBadgesTable::class,
        PatientConfirmTable::class,
        PatientInfoTable::class,
        GlucoseMeterTable::class
    ]
    , version = MAZBOOT_DATABASE_VERSION)
/**
 * These converters apply to every entity and DAO in this database.
 */
@TypeConverters(StringTypeConverter::class , HomeResponseConverter::class , PremiumTypeTypeConverter::class , ListMealsDataTypeConverter::class , WeightListDataTypeConverter::class , MealDetailsTypeConverter::class , PackagesDataTypeConverter::class , NotificationsDataTypeConverter::class)
abstract class MazbootDatabase : RoomDatabase() {
    abstract fun dao() : Dao
}
