// Hand-written in the form Room 2.2.5 generates for Dao (no room-compiler in this build). Its SQL is written against the
// schema of MazbootDatabase_Impl.createAllTables; the @Query texts in Dao.kt name classes and columns that schema does not have.
package com.velnonix.domain.data.mazboot_database.dao;

import android.database.Cursor;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.velnonix.domain.data.mazboot_database.A1CListingDataTypeConverter;
import com.velnonix.domain.data.mazboot_database.CoachInfoDataTypeConverter;
import com.velnonix.domain.data.mazboot_database.DailyTipsDataTypeConverter;
import com.velnonix.domain.data.mazboot_database.DoctorsListDataTypeConverter;
import com.velnonix.domain.data.mazboot_database.DrugListAllDataTypeConverter;
import com.velnonix.domain.data.mazboot_database.DrugListOneDrugDataTypeConverter;
import com.velnonix.domain.data.mazboot_database.DrugListPreDataTypeConverter;
import com.velnonix.domain.data.mazboot_database.GlucoseOverviewDataTypeConverter;
import com.velnonix.domain.data.mazboot_database.LabInvestigationsListingDataTypeConverter;
import com.velnonix.domain.data.mazboot_database.ListBloodPressureDataTypeConverter;
import com.velnonix.domain.data.mazboot_database.ListMealsDataTypeConverter;
import com.velnonix.domain.data.mazboot_database.MealDetailsTypeConverter;
import com.velnonix.domain.data.mazboot_database.NotificationsDataTypeConverter;
import com.velnonix.domain.data.mazboot_database.PackagesDataTypeConverter;
import com.velnonix.domain.data.mazboot_database.PremiumTypeTypeConverter;
import com.velnonix.domain.data.mazboot_database.StringTypeConverter;
import com.velnonix.domain.data.mazboot_database.WeightListDataTypeConverter;
import com.velnonix.entity.A1CListingDataTable;
import com.velnonix.entity.AddBloodPressureTable;
import com.velnonix.entity.AddGlucoseMeasurement;
import com.velnonix.entity.AddMeal;
import com.velnonix.entity.AppInfo;
import com.velnonix.entity.CoachInfoTable;
import com.velnonix.entity.DailyTipsTable;
import com.velnonix.entity.DoctorsListDataTable;
import com.velnonix.entity.DrugListAllTable;
import com.velnonix.entity.DrugListOneDrugTable;
import com.velnonix.entity.DrugListPreData;
import com.velnonix.entity.DrugListPreTable;
import com.velnonix.entity.GlucoseMeasurementChartDataSetItem;
import com.velnonix.entity.GlucoseMeasurementsListItem;
import com.velnonix.entity.GlucoseOverview;
import com.velnonix.entity.HomeBloodPressure;
import com.velnonix.entity.HomeChartA1cAmount;
import com.velnonix.entity.HomeChartGlucoseAvg;
import com.velnonix.entity.HomeChartGlucoseMeasurements;
import com.velnonix.entity.HomeCheckup;
import com.velnonix.entity.HomeDrug;
import com.velnonix.entity.HomeFitness;
import com.velnonix.entity.HomeGlucoseMeasurements;
import com.velnonix.entity.HomeMeal;
import com.velnonix.entity.LabInvestigationsListingDataTable;
import com.velnonix.entity.ListBloodPressureTable;
import com.velnonix.entity.ListMealsDataTable;
import com.velnonix.entity.MealDetailsTable;
import com.velnonix.entity.NotificationsDataTable;
import com.velnonix.entity.PackagesTables;
import com.velnonix.entity.PatientInfo;
import com.velnonix.entity.PatientPoints;
import com.velnonix.entity.PremiumType;
import com.velnonix.entity.ProfileInfo;
import com.velnonix.entity.UserInfo;
import com.velnonix.entity.WeightListDataTable;
import com.velnonix.entity.remote.A1CListingData;
import com.velnonix.entity.remote.CoachInfoData;
import com.velnonix.entity.remote.DailyTipsData;
import com.velnonix.entity.remote.DoctorsListData;
import com.velnonix.entity.remote.DrugListAllData;
import com.velnonix.entity.remote.DrugListOneDrugData;
import com.velnonix.entity.remote.GlucoseOverviewData;
import com.velnonix.entity.remote.HomeChart;
import com.velnonix.entity.remote.HomeData;
import com.velnonix.entity.remote.LabInvestigationsListingData;
import com.velnonix.entity.remote.ListBloodPressureData;
import com.velnonix.entity.remote.ListGlucoseMeasurementsAverage;
import com.velnonix.entity.remote.ListMealsData;
import com.velnonix.entity.remote.MealDetailsData;
import com.velnonix.entity.remote.NotificationsData;
import com.velnonix.entity.remote.PackagesData;
import com.velnonix.entity.remote.WeightListData;
import io.reactivex.Single;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements Dao against one RoomDatabase. The constructor builds one insertion adapter per stored
 * entity type, one update adapter for UserInfo and three shared update statements, all tied to
 * __db. Each DAO method then wraps its work in a Callable passed to RxRoom.createSingle, so no SQL
 * runs when the method is called; it runs when the returned Single is subscribed. Writes run
 * inside a transaction; reads acquire and bind their query object at call time and run it at
 * subscription.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Dao_Impl implements Dao {
  // The database every adapter, shared statement and query here runs against; each adapter
  // receives it in its constructor, so all of them share its connection and transaction state.
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<AppInfo> __insertionAdapterOfAppInfo;
  private final EntityInsertionAdapter<CoachInfoTable> __insertionAdapterOfCoachInfoTable;
  // Converters are plain instances held per Dao_Impl; an adapter's bind calls toString on the
  // entity's payload, and the matching read method calls fromString on the stored text, so both
  // directions of a table go through the same converter object.
  private final CoachInfoDataTypeConverter __coachInfoDataTypeConverter = new CoachInfoDataTypeConverter();
  private final EntityInsertionAdapter<PatientInfo> __insertionAdapterOfPatientInfo;
  private final EntityInsertionAdapter<PatientPoints> __insertionAdapterOfPatientPoints;
  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;
  // The premium_type column is written by both the insert and the update adapter of UserInfo and
  // read back in getProfileInfo, all through this one converter.
  private final PremiumTypeTypeConverter __premiumTypeTypeConverter = new PremiumTypeTypeConverter();
  // An update adapter instead of an insertion adapter: its handle call returns how many rows
  // changed, which updateUserInfo passes on as its result.
  private final EntityDeletionOrUpdateAdapter<UserInfo> __updateAdapterOfUserInfo;
  private final EntityInsertionAdapter<HomeCheckup> __insertionAdapterOfHomeCheckup;
  private final EntityInsertionAdapter<HomeFitness> __insertionAdapterOfHomeFitness;
  private final EntityInsertionAdapter<HomeMeal> __insertionAdapterOfHomeMeal;
  private final EntityInsertionAdapter<HomeDrug> __insertionAdapterOfHomeDrug;
  private final EntityInsertionAdapter<HomeBloodPressure> __insertionAdapterOfHomeBloodPressure;
  private final EntityInsertionAdapter<HomeChartA1cAmount> __insertionAdapterOfHomeChartA1cAmount;
  private final EntityInsertionAdapter<HomeChartGlucoseAvg> __insertionAdapterOfHomeChartGlucoseAvg;
  private final EntityInsertionAdapter<HomeChartGlucoseMeasurements> __insertionAdapterOfHomeChartGlucoseMeasurements;
  private final EntityInsertionAdapter<HomeGlucoseMeasurements> __insertionAdapterOfHomeGlucoseMeasurements;
  private final EntityInsertionAdapter<DailyTipsTable> __insertionAdapterOfDailyTipsTable;
  private final DailyTipsDataTypeConverter __dailyTipsDataTypeConverter = new DailyTipsDataTypeConverter();
  private final EntityInsertionAdapter<ListMealsDataTable> __insertionAdapterOfListMealsDataTable;
  private final ListMealsDataTypeConverter __listMealsDataTypeConverter = new ListMealsDataTypeConverter();
  private final EntityInsertionAdapter<MealDetailsTable> __insertionAdapterOfMealDetailsTable;
  private final MealDetailsTypeConverter __mealDetailsTypeConverter = new MealDetailsTypeConverter();
  private final EntityInsertionAdapter<DrugListPreTable> __insertionAdapterOfDrugListPreTable;
  private final DrugListPreDataTypeConverter __drugListPreDataTypeConverter = new DrugListPreDataTypeConverter();
  private final EntityInsertionAdapter<DrugListAllTable> __insertionAdapterOfDrugListAllTable;
  private final DrugListAllDataTypeConverter __drugListAllDataTypeConverter = new DrugListAllDataTypeConverter();
  private final EntityInsertionAdapter<DrugListOneDrugTable> __insertionAdapterOfDrugListOneDrugTable;
  private final DrugListOneDrugDataTypeConverter __drugListOneDrugDataTypeConverter = new DrugListOneDrugDataTypeConverter();
  private final EntityInsertionAdapter<DoctorsListDataTable> __insertionAdapterOfDoctorsListDataTable;
  private final DoctorsListDataTypeConverter __doctorsListDataTypeConverter = new DoctorsListDataTypeConverter();
  private final EntityInsertionAdapter<NotificationsDataTable> __insertionAdapterOfNotificationsDataTable;
  private final NotificationsDataTypeConverter __notificationsDataTypeConverter = new NotificationsDataTypeConverter();
  private final EntityInsertionAdapter<PackagesTables> __insertionAdapterOfPackagesTables;
  private final PackagesDataTypeConverter __packagesDataTypeConverter = new PackagesDataTypeConverter();
  private final EntityInsertionAdapter<LabInvestigationsListingDataTable> __insertionAdapterOfLabInvestigationsListingDataTable;
  private final LabInvestigationsListingDataTypeConverter __labInvestigationsListingDataTypeConverter = new LabInvestigationsListingDataTypeConverter();
  private final EntityInsertionAdapter<GlucoseOverview> __insertionAdapterOfGlucoseOverview;
  private final GlucoseOverviewDataTypeConverter __glucoseOverviewDataTypeConverter = new GlucoseOverviewDataTypeConverter();
  private final EntityInsertionAdapter<A1CListingDataTable> __insertionAdapterOfA1CListingDataTable;
  private final A1CListingDataTypeConverter __a1CListingDataTypeConverter = new A1CListingDataTypeConverter();
  private final EntityInsertionAdapter<WeightListDataTable> __insertionAdapterOfWeightListDataTable;
  private final WeightListDataTypeConverter __weightListDataTypeConverter = new WeightListDataTypeConverter();
  private final EntityInsertionAdapter<ListBloodPressureTable> __insertionAdapterOfListBloodPressureTable;
  private final ListBloodPressureDataTypeConverter __listBloodPressureDataTypeConverter = new ListBloodPressureDataTypeConverter();
  private final EntityInsertionAdapter<AddMeal> __insertionAdapterOfAddMeal;
  private final StringTypeConverter __stringTypeConverter = new StringTypeConverter();
  // A shared statement compiles its SQL once and hands out the same SupportSQLiteStatement on each
  // acquire; every update method releases it after use so the next call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAddMeal;
  private final EntityInsertionAdapter<AddBloodPressureTable> __insertionAdapterOfAddBloodPressureTable;
  private final SharedSQLiteStatement __preparedStmtOfUpdateAddBloodPressure;
  private final EntityInsertionAdapter<AddGlucoseMeasurement> __insertionAdapterOfAddGlucoseMeasurement;
  private final SharedSQLiteStatement __preparedStmtOfUpdateAddGlucoseMeasurement;
  private final EntityInsertionAdapter<ListGlucoseMeasurementsAverage> __insertionAdapterOfListGlucoseMeasurementsAverage;
  private final EntityInsertionAdapter<GlucoseMeasurementsListItem> __insertionAdapterOfGlucoseMeasurementsListItem;
  private final EntityInsertionAdapter<GlucoseMeasurementChartDataSetItem> __insertionAdapterOfGlucoseMeasurementChartDataSetItem;

  // The adapters built here only hold query text and bind logic and touch no table, so
  // constructing a Dao_Impl does no database work; a statement's SQL is compiled the first time it
  // is acquired during a write.
  public Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppInfo = new EntityInsertionAdapter<AppInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a primary or unique key is deleted and this one
        // written instead of the insert failing, so saving app info again overwrites the earlier
        // values.
        return "INSERT OR REPLACE INTO `app_info` (`id`,`app_version_android`,`app_version_ios`,`is_profile_complete`,`is_social_account`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppInfo value) {
        // Placeholders are 1-based and follow the column list in createQuery; binding a slot from
        // the wrong getter would store the value in the wrong column without any error.
        stmt.bindLong(1, value.getId());
        // bindString does not accept null, so each nullable String is checked first and SQL NULL
        // is bound in its place.
        if (value.getAppVersionAndroid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAppVersionAndroid());
        }
        if (value.getAppVersionIos() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAppVersionIos());
        }
        // The profile and social-account flags go in through bindLong, so their getters yield
        // numbers, not booleans, and the column holds 0, 1 or whatever integer the entity carries.
        stmt.bindLong(4, value.isProfileComplete());
        stmt.bindLong(5, value.isSocialAccount());
      }
    };
    this.__insertionAdapterOfCoachInfoTable = new EntityInsertionAdapter<CoachInfoTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `coach_info_table` (`id`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoachInfoTable value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        // The converter turns the CoachInfoData payload into one text value; a null result is
        // stored as SQL NULL, and getCoachInfo feeds the stored text back through fromString.
        _tmp = __coachInfoDataTypeConverter.toString(value.getData());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__insertionAdapterOfPatientInfo = new EntityInsertionAdapter<PatientInfo>(__db) {
      @Override
      public String createQuery() {
        // Nineteen columns and nineteen placeholders; the bind below fills them in exactly this
        // order, so medical_insurance in position 11 takes getAskMedicalInsurance.
        return "INSERT OR REPLACE INTO `patient_info` (`patient_info_id`,`ask_anticoag`,`ask_area`,`ask_city`,`ask_country`,`ask_cvdhist`,`ask_have_pressure`,`ask_height`,`ask_smoker`,`ask_statin`,`medical_insurance`,`ask_glucose_meter`,`ask_visit_doctor`,`diagnosis_date`,`glucose_type`,`glucose_type_id`,`have_pressure`,`height`,`is_smoker`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatientInfo value) {
        // Every field here but glucose_type is bound with bindLong, so each of those getters has
        // to yield a number; only glucose_type can be stored as NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAskAnticoag());
        stmt.bindLong(3, value.getAskArea());
        stmt.bindLong(4, value.getAskCity());
        stmt.bindLong(5, value.getAskCountry());
        stmt.bindLong(6, value.getAskCvdhist());
        stmt.bindLong(7, value.getAskHavePressure());
        stmt.bindLong(8, value.getAskHeight());
        stmt.bindLong(9, value.getAskSmoker());
        stmt.bindLong(10, value.getAskStatin());
        stmt.bindLong(11, value.getAskMedicalInsurance());
        stmt.bindLong(12, value.getAskGlucoseMeter());
        stmt.bindLong(13, value.getAskVisitDoctor());
        // diagnosis_date is bound as a long and read back with getLong in getPatientInfo and
        // getProfileInfo, so values beyond the int range survive, unlike the int columns read with
        // getInt.
        stmt.bindLong(14, value.getDiagnosisDate());
        if (value.getGlucoseType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getGlucoseType());
        }
        stmt.bindLong(16, value.getGlucoseTypeId());
        stmt.bindLong(17, value.getHavePressure());
        stmt.bindLong(18, value.getHeight());
        stmt.bindLong(19, value.isSmoker());
      }
    };
    this.__insertionAdapterOfPatientPoints = new EntityInsertionAdapter<PatientPoints>(__db) {
      @Override
      public String createQuery() {
        // Four numeric columns keyed by patient_points_id; all are bound with bindLong, so this
        // adapter never writes NULL into the table.
        return "INSERT OR REPLACE INTO `patient_points` (`patient_points_id`,`level`,`points`,`stage`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PatientPoints value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLevel());
        stmt.bindLong(3, value.getPoints());
        stmt.bindLong(4, value.getStage());
      }
    };
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // Seventeen columns; premium_type is the last and the only one that passes through a
        // converter on its way in.
        return "INSERT OR REPLACE INTO `user_info` (`user_info_id`,`city_name`,`country_name`,`area_name`,`email`,`first_name`,`full_name`,`last_login`,`last_name`,`phone`,`phone_country_code`,`phone_verified`,`token`,`username`,`photo_url`,`is_premium`,`premium_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // Slot 1 carries the id that the update adapter later matches in its WHERE clause.
        stmt.bindLong(1, value.getId());
        if (value.getCityName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCityName());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountryName());
        }
        if (value.getAreaName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAreaName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFirstName());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFullName());
        }
        // last_login is bound as a long and read back with getLong in getProfileInfo.
        stmt.bindLong(8, value.getLastLogin());
        if (value.getLastName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhone());
        }
        if (value.getPhoneCountryCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhoneCountryCode());
        }
        stmt.bindLong(12, value.getPhoneVerified());
        if (value.getToken() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getToken());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserName());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPhotoUrl());
        }
        // is_premium is bound as a number and premium_type as converter text; both land in the
        // same row and getProfileInfo reads them back together.
        stmt.bindLong(16, value.isPremium());
        final String _tmp;
        _tmp = __premiumTypeTypeConverter.toString(value.getPremiumType());
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp);
        }
      }
    };
    this.__updateAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // The id is both set in the first slot and matched in the last, so an update keeps the
        // row's id; UPDATE OR REPLACE means that if the new values collide with another row's
        // unique key, that other row is removed instead of the statement failing.
        return "UPDATE OR REPLACE `user_info` SET `user_info_id` = ?,`city_name` = ?,`country_name` = ?,`area_name` = ?,`email` = ?,`first_name` = ?,`full_name` = ?,`last_login` = ?,`last_name` = ?,`phone` = ?,`phone_country_code` = ?,`phone_verified` = ?,`token` = ?,`username` = ?,`photo_url` = ?,`is_premium` = ?,`premium_type` = ? WHERE `user_info_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // Slots 1 to 17 follow the same order as the insert adapter, so a column added to
        // user_info has to be added to both adapters and to getProfileInfo.
        stmt.bindLong(1, value.getId());
        if (value.getCityName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCityName());
        }
        if (value.getCountryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountryName());
        }
        if (value.getAreaName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAreaName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFirstName());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFullName());
        }
        stmt.bindLong(8, value.getLastLogin());
        if (value.getLastName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPhone());
        }
        if (value.getPhoneCountryCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPhoneCountryCode());
        }
        stmt.bindLong(12, value.getPhoneVerified());
        if (value.getToken() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getToken());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserName());
        }
        if (value.getPhotoUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPhotoUrl());
        }
        stmt.bindLong(16, value.isPremium());
        final String _tmp;
        _tmp = __premiumTypeTypeConverter.toString(value.getPremiumType());
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp);
        }
        // Slot 18 fills the WHERE placeholder; if no row has this id, handle reports 0 and nothing
        // is written.
        stmt.bindLong(18, value.getId());
      }
    };
    this.__insertionAdapterOfHomeCheckup = new EntityInsertionAdapter<HomeCheckup>(__db) {
      @Override
      public String createQuery() {
        // The name column, name_checkup_name, lacks the home_checkup_ prefix of the other three;
        // getHomeData looks it up by that same name, so both places must agree.
        return "INSERT OR REPLACE INTO `home_checkup` (`home_checkup_id`,`home_checkup_date_checkup`,`home_checkup_is_empty`,`name_checkup_name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeCheckup value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getDateCheckup());
        // isEmpty goes in as a number through bindLong; getHomeData reads it back with getInt.
        stmt.bindLong(3, value.isEmpty());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
      }
    };
    this.__insertionAdapterOfHomeFitness = new EntityInsertionAdapter<HomeFitness>(__db) {
      @Override
      public String createQuery() {
        // Five columns: id, active time, date, empty flag and weight, in the order the bind below
        // follows.
        return "INSERT OR REPLACE INTO `home_fitness` (`home_fitness_id`,`home_fitness_active_time`,`home_fitness_date`,`home_fitness_is_empty`,`home_fitness_weight`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeFitness value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getActiveTime());
        stmt.bindLong(3, value.getDate());
        stmt.bindLong(4, value.isEmpty());
        // weight is the only REAL value among the home tables; getHomeData reads it with getDouble
        // so its fraction is kept.
        stmt.bindDouble(5, value.getWeight());
      }
    };
    this.__insertionAdapterOfHomeMeal = new EntityInsertionAdapter<HomeMeal>(__db) {
      @Override
      public String createQuery() {
        // Six columns; colour, comment and last meal are nullable text, the others are bound as
        // numbers.
        return "INSERT OR REPLACE INTO `home_meal` (`home_meal_id`,`home_meal_color_hex`,`home_meal_comment`,`home_meal_date_meal`,`home_meal_last_meal`,`home_meal_is_empty`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeMeal value) {
        stmt.bindLong(1, value.getId());
        if (value.getColorHex() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColorHex());
        }
        if (value.getComment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getComment());
        }
        stmt.bindLong(4, value.getDateMeal());
        if (value.getLastMeal() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastMeal());
        }
        stmt.bindLong(6, value.isEmpty());
      }
    };
    this.__insertionAdapterOfHomeDrug = new EntityInsertionAdapter<HomeDrug>(__db) {
      @Override
      public String createQuery() {
        // home_drug_date is text here, unlike the numeric dates of the other home tables, and
        // getHomeData reads it with getString.
        return "INSERT OR REPLACE INTO `home_drug` (`home_drug_id`,`home_drug_date`,`home_drug_drug_name`,`home_drug_drug_qty`,`home_drug_is_empty`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeDrug value) {
        stmt.bindLong(1, value.getId());
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getDrugName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDrugName());
        }
        if (value.getDrugQuantity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDrugQuantity());
        }
        stmt.bindLong(5, value.isEmpty());
      }
    };
    this.__insertionAdapterOfHomeBloodPressure = new EntityInsertionAdapter<HomeBloodPressure>(__db) {
      @Override
      public String createQuery() {
        // The pressure value is stored as text, so getHomeData receives it as a String rather than
        // as numbers.
        return "INSERT OR REPLACE INTO `home_blood_pressure` (`home_blood_pressure_id`,`home_blood_pressure_pressure`,`home_blood_pressure_date`,`home_blood_pressure_color_hex`,`home_blood_pressure_is_empty`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeBloodPressure value) {
        stmt.bindLong(1, value.getId());
        if (value.getPressure() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPressure());
        }
        stmt.bindLong(3, value.getDate());
        if (value.getColorHex() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColorHex());
        }
        stmt.bindLong(5, value.isEmpty());
      }
    };
    this.__insertionAdapterOfHomeChartA1cAmount = new EntityInsertionAdapter<HomeChartA1cAmount>(__db) {
      @Override
      public String createQuery() {
        // Sort is the first column and slot 1; getHomeData filters this table on
        // home_chart_a1c_amount_sort, so a row stored with a null sort never matches there.
        return "INSERT OR REPLACE INTO `home_chart_a1c_amount` (`home_chart_a1c_amount_sort`,`home_chart_a1c_amount_id`,`home_chart_a1c_amount_a1c`,`home_chart_a1c_amount_color`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeChartA1cAmount value) {
        if (value.getSort() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSort());
        }
        stmt.bindLong(2, value.getId());
        if (value.getA1c() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getA1c());
        }
        if (value.getColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColor());
        }
      }
    };
    this.__insertionAdapterOfHomeChartGlucoseAvg = new EntityInsertionAdapter<HomeChartGlucoseAvg>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `home_chart_glucose_avg` (`home_chart_glucose_avg_sort`,`home_chart_glucose_avg_id`,`home_chart_glucose_avg_avg`,`home_chart_glucose_avg_color`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeChartGlucoseAvg value) {
        if (value.getSort() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSort());
        }
        stmt.bindLong(2, value.getId());
        // avg is bound as a long but read back as an int in getHomeData, so only values within the
        // int range come back unchanged.
        stmt.bindLong(3, value.getAvg());
        if (value.getColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColor());
        }
      }
    };
    this.__insertionAdapterOfHomeChartGlucoseMeasurements = new EntityInsertionAdapter<HomeChartGlucoseMeasurements>(__db) {
      @Override
      public String createQuery() {
        // Six columns: sort, id, then the four counts all, high, low and normal, each bound as a
        // number.
        return "INSERT OR REPLACE INTO `home_chart_glucose_measurements` (`home_chart_glucose_measurements_sort`,`home_chart_glucose_measurements_id`,`home_chart_glucose_measurements_all`,`home_chart_glucose_measurements_high`,`home_chart_glucose_measurements_low`,`home_chart_glucose_measurements_normal`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeChartGlucoseMeasurements value) {
        if (value.getSort() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSort());
        }
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getAll());
        stmt.bindLong(4, value.getHigh());
        stmt.bindLong(5, value.getLow());
        stmt.bindLong(6, value.getNormal());
      }
    };
    this.__insertionAdapterOfHomeGlucoseMeasurements = new EntityInsertionAdapter<HomeGlucoseMeasurements>(__db) {
      @Override
      public String createQuery() {
        // Six columns; the measurement date and last measurement are numbers, colour and comment
        // nullable text.
        return "INSERT OR REPLACE INTO `home_glucose_measurements` (`home_glucose_measurements_id`,`home_glucose_measurements_color_hex`,`home_glucose_measurements_comment`,`home_glucose_measurements_date_measurement`,`home_glucose_measurements_last_measurement`,`home_glucose_measurements_is_empty`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeGlucoseMeasurements value) {
        stmt.bindLong(1, value.getId());
        if (value.getColorHex() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getColorHex());
        }
        if (value.getComment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getComment());
        }
        stmt.bindLong(4, value.getDateMeasurement());
        stmt.bindLong(5, value.getLastMeasurement());
        stmt.bindLong(6, value.isEmpty());
      }
    };
    this.__insertionAdapterOfDailyTipsTable = new EntityInsertionAdapter<DailyTipsTable>(__db) {
      @Override
      public String createQuery() {
        // Same id-plus-data shape as coach_info_table, using the daily tips converter for the
        // payload.
        return "INSERT OR REPLACE INTO `daily_tips_table` (`id`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyTipsTable value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = __dailyTipsDataTypeConverter.toString(value.getData());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__insertionAdapterOfListMealsDataTable = new EntityInsertionAdapter<ListMealsDataTable>(__db) {
      @Override
      public String createQuery() {
        // Rows carry sort and page, but getListMealsData selects by sort only and pages with LIMIT
        // and OFFSET, so the stored page value does not decide which rows a page returns.
        return "INSERT OR REPLACE INTO `list_meals_data_table` (`sort`,`page`,`data`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListMealsDataTable value) {
        if (value.getSort() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSort());
        }
        stmt.bindLong(2, value.getPage());
        final String _tmp;
        _tmp = __listMealsDataTypeConverter.toString(value.getData());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfMealDetailsTable = new EntityInsertionAdapter<MealDetailsTable>(__db) {
      @Override
      public String createQuery() {
        // The payload column is named mealDetails, not data; getMealDetails looks it up by that
        // same name.
        return "INSERT OR REPLACE INTO `meal_details_table` (`id`,`mealDetails`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MealDetailsTable value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = __mealDetailsTypeConverter.toString(value.getMealDetails());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__insertionAdapterOfDrugListPreTable = new EntityInsertionAdapter<DrugListPreTable>(__db) {
      @Override
      public String createQuery() {
        // Column order here is page, sort, data; getDrugListPre reads by name, so the order only
        // has to match the slots below.
        return "INSERT OR REPLACE INTO `drug_list_pre_table` (`page`,`sort`,`data`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DrugListPreTable value) {
        stmt.bindLong(1, value.getPage());
        if (value.getSort() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSort());
        }
        final String _tmp;
        _tmp = __drugListPreDataTypeConverter.toString(value.getData());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfDrugListAllTable = new EntityInsertionAdapter<DrugListAllTable>(__db) {
      @Override
      public String createQuery() {
        // Same sort, page and data layout as list_meals_data_table, read back by getDrugListAll
        // with the same paging.
        return "INSERT OR REPLACE INTO `drug_list_all_table` (`sort`,`page`,`data`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DrugListAllTable value) {
        if (value.getSort() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSort());
        }
        stmt.bindLong(2, value.getPage());
        final String _tmp;
        _tmp = __drugListAllDataTypeConverter.toString(value.getData());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfDrugListOneDrugTable = new EntityInsertionAdapter<DrugListOneDrugTable>(__db) {
      @Override
      public String createQuery() {
        // drug_id joins sort as a filter in getDrugListOneDrug; page is stored but not used in
        // that WHERE clause.
        return "INSERT OR REPLACE INTO `drug_list_one_drug_table` (`sort`,`page`,`drug_id`,`data`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DrugListOneDrugTable value) {
        if (value.getSort() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSort());
        }
        stmt.bindLong(2, value.getPage());
        stmt.bindLong(3, value.getDrugId());
        final String _tmp;
        _tmp = __drugListOneDrugDataTypeConverter.toString(value.getData());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.__insertionAdapterOfDoctorsListDataTable = new EntityInsertionAdapter<DoctorsListDataTable>(__db) {
      @Override
      public String createQuery() {
        // Doctors and notifications tables have no sort column, so their read methods page over
        // every row.
        return "INSERT OR REPLACE INTO `doctors_list_data_table` (`page`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DoctorsListDataTable value) {
        stmt.bindLong(1, value.getPage());
        final String _tmp;
        _tmp = __doctorsListDataTypeConverter.toString(value.getData());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__insertionAdapterOfNotificationsDataTable = new EntityInsertionAdapter<NotificationsDataTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `notifications_data_table` (`page`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationsDataTable value) {
        stmt.bindLong(1, value.getPage());
        final String _tmp;
        _tmp = __notificationsDataTypeConverter.toString(value.getData());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__insertionAdapterOfPackagesTables = new EntityInsertionAdapter<PackagesTables>(__db) {
      @Override
      public String createQuery() {
        // Packages are stored as one converted payload per id and read back whole by getPackages.
        return "INSERT OR REPLACE INTO `packages_tables` (`id`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PackagesTables value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = __packagesDataTypeConverter.toString(value.getData());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__insertionAdapterOfLabInvestigationsListingDataTable = new EntityInsertionAdapter<LabInvestigationsListingDataTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `lab_investigations_listing_data_table` (`id`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LabInvestigationsListingDataTable value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = __labInvestigationsListingDataTypeConverter.toString(value.getData());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__insertionAdapterOfGlucoseOverview = new EntityInsertionAdapter<GlucoseOverview>(__db) {
      @Override
      public String createQuery() {
        // The payload is a list of GlucoseOverviewData, which the converter turns into one text
        // column; getGlucoseOverview rebuilds the list with fromString.
        return "INSERT OR REPLACE INTO `glucose_overview_data` (`glucose_overview_id`,`glucose_overview_glucose_overview_data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GlucoseOverview value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = __glucoseOverviewDataTypeConverter.toString(value.getGlucoseOverviewData());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__insertionAdapterOfA1CListingDataTable = new EntityInsertionAdapter<A1CListingDataTable>(__db) {
      @Override
      public String createQuery() {
        // Id-plus-data layout; getA1CListingData returns every row without a filter.
        return "INSERT OR REPLACE INTO `a1c_listing_data_table` (`id`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, A1CListingDataTable value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = __a1CListingDataTypeConverter.toString(value.getData());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__insertionAdapterOfWeightListDataTable = new EntityInsertionAdapter<WeightListDataTable>(__db) {
      @Override
      public String createQuery() {
        // page, sort, data order as in drug_list_pre_table; getWeightList filters by sort and
        // pages with LIMIT and OFFSET.
        return "INSERT OR REPLACE INTO `weight_list_data_table` (`page`,`sort`,`data`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WeightListDataTable value) {
        stmt.bindLong(1, value.getPage());
        if (value.getSort() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSort());
        }
        final String _tmp;
        _tmp = __weightListDataTypeConverter.toString(value.getData());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfListBloodPressureTable = new EntityInsertionAdapter<ListBloodPressureTable>(__db) {
      @Override
      public String createQuery() {
        // Id-plus-data layout; getBloodPressureListing reads all rows.
        return "INSERT OR REPLACE INTO `list_blood_pressure_table` (`id`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListBloodPressureTable value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = __listBloodPressureDataTypeConverter.toString(value.getData());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__insertionAdapterOfAddMeal = new EntityInsertionAdapter<AddMeal>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL; when add_meal_id is an INTEGER PRIMARY
        // KEY, SQLite then assigns a new rowid, which insertAndReturnId returns. A non-zero id
        // goes in as given and, with OR REPLACE, replaces a row with that id.
        return "INSERT OR REPLACE INTO `add_meal` (`add_meal_id`,`add_meal_meal_type`,`add_meal_meal_ingredients`,`add_meal_meal_date`,`add_meal_meal_is_synced`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddMeal value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMealType());
        final String _tmp;
        // The ingredient list is flattened by listToString here and rebuilt by stringToList in
        // getAddMealNotSynced.
        _tmp = __stringTypeConverter.listToString(value.getMealIngredients());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getDate());
        final int _tmp_1;
        // The boolean synced flag is stored as 1 or 0; getAddMealNotSynced selects rows where it
        // equals 0 and reads any non-zero value back as true.
        _tmp_1 = value.isSynced() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    };
    this.__preparedStmtOfUpdateAddMeal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the synced flag (1 or 0) and the second the meal id, matching
        // the bind order in updateAddMeal.
        final String _query = "Update add_meal set add_meal_meal_is_synced = ? where add_meal_id = ?";
        return _query;
      }
    };
    this.__insertionAdapterOfAddBloodPressureTable = new EntityInsertionAdapter<AddBloodPressureTable>(__db) {
      @Override
      public String createQuery() {
        // Same nullif rule as add_meal: an id of 0 lets the database choose the row's id.
        return "INSERT OR REPLACE INTO `add_blood_pressure_table` (`id`,`systolic`,`diastolic`,`date`,`isSynced`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddBloodPressureTable value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSystolic());
        stmt.bindLong(3, value.getDiastolic());
        stmt.bindLong(4, value.getDate());
        final int _tmp;
        _tmp = value.isSynced() ? 1 : 0;
        // Stored as 1 or 0 so that getAddBloodPressureNotSynced can select pending rows with
        // isSynced = 0.
        stmt.bindLong(5, _tmp);
      }
    };
    this.__preparedStmtOfUpdateAddBloodPressure = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This table uses plain column names (id, isSynced), unlike the prefixed add_meal and
        // glucose columns, so each update statement carries its own SQL.
        final String _query = "Update add_blood_pressure_table set isSynced = ? where id = ?";
        return _query;
      }
    };
    this.__insertionAdapterOfAddGlucoseMeasurement = new EntityInsertionAdapter<AddGlucoseMeasurement>(__db) {
      @Override
      public String createQuery() {
        // Seven columns; the id again passes through nullif so a zero id gets a database-assigned
        // one.
        return "INSERT OR REPLACE INTO `add_glucose_measurement` (`add_glucose_measurement_id`,`add_glucose_measurement_measurement`,`add_glucose_measurement_last_meal_id`,`add_glucose_measurement_mental_state`,`add_glucose_measurement_date`,`add_glucose_measurement_is_synced`,`add_glucose_measurement_unit`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddGlucoseMeasurement value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMeasurement());
        stmt.bindLong(3, value.getLastMealId());
        // getMentalStateId is written to add_glucose_measurement_mental_state, and
        // getAddGlucoseMeasurementNotSynced maps that column back to the same constructor
        // position.
        stmt.bindLong(4, value.getMentalStateId());
        stmt.bindLong(5, value.getDate());
        final int _tmp;
        _tmp = value.isSynced() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // unit is stored as a number here, while glucose_measurements_list_item keeps its unit as
        // text.
        stmt.bindLong(7, value.getUnit());
      }
    };
    this.__preparedStmtOfUpdateAddGlucoseMeasurement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Flag first, id second, matching the bind order in updateAddGlucoseMeasurement.
        final String _query = "Update add_glucose_measurement set add_glucose_measurement_is_synced = ? where add_glucose_measurement_id = ?";
        return _query;
      }
    };
    this.__insertionAdapterOfListGlucoseMeasurementsAverage = new EntityInsertionAdapter<ListGlucoseMeasurementsAverage>(__db) {
      @Override
      public String createQuery() {
        // Only sort and average are written; getGlucoseMeasurementAverage filters on the sort
        // column.
        return "INSERT OR REPLACE INTO `list_glucose_measurements_average` (`list_glucose_measurements_average_sort`,`list_glucose_measurements_average_average`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListGlucoseMeasurementsAverage value) {
        if (value.getSort() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSort());
        }
        stmt.bindLong(2, value.getAverage());
      }
    };
    this.__insertionAdapterOfGlucoseMeasurementsListItem = new EntityInsertionAdapter<GlucoseMeasurementsListItem>(__db) {
      @Override
      public String createQuery() {
        // Eight columns; sort is the filter used by getGlucoseMeasurementsListItem, and state and
        // unit are nullable text.
        return "INSERT OR REPLACE INTO `glucose_measurements_list_item` (`glucose_measurements_list_item_sort`,`glucose_measurements_list_item_id`,`glucose_measurements_list_item_amount`,`glucose_measurements_list_item_color`,`glucose_measurements_list_item_hex`,`glucose_measurements_list_item_measurement_date`,`glucose_measurements_list_item_state`,`glucose_measurements_list_item_unit`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GlucoseMeasurementsListItem value) {
        if (value.getSort() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSort());
        }
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getAmount());
        if (value.getColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColor());
        }
        if (value.getHex() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHex());
        }
        // The measurement date is bound as a long and read back with getLong.
        stmt.bindLong(6, value.getMeasurementDate());
        if (value.getState() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getState());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUnit());
        }
      }
    };
    this.__insertionAdapterOfGlucoseMeasurementChartDataSetItem = new EntityInsertionAdapter<GlucoseMeasurementChartDataSetItem>(__db) {
      @Override
      public String createQuery() {
        // The table is named glucose_chart_data_set_item, shorter than the class name; the query
        // in getGlucoseMeasurementChartDataSetItem uses the same table name and column prefix.
        return "INSERT OR REPLACE INTO `glucose_chart_data_set_item` (`glucose_chart_data_set_item_sort`,`glucose_chart_data_set_item_id`,`glucose_chart_data_set_item_amount`,`glucose_chart_data_set_item_color`,`glucose_chart_data_set_item_hex`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GlucoseMeasurementChartDataSetItem value) {
        if (value.getSort() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSort());
        }
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getAmount());
        if (value.getColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColor());
        }
        if (value.getHex() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHex());
        }
      }
    };
  }

  // Every single-row insert here has this shape: the Single emits the rowid that SQLite reports
  // for the written row.
  @Override
  public Single<Long> insertAppInfo(final AppInfo appInfo) {
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction makes the insert all-or-nothing: setTransactionSuccessful is reached
        // only after insertAndReturnId returns, and endTransaction then commits, or rolls back if
        // the insert threw.
        __db.beginTransaction();
        try {
          // insertAndReturnId acquires the adapter's statement, fills it through bind, runs
          // executeInsert and releases it, returning the new rowid; with OR REPLACE a replaced row
          // yields the rowid of the row written in its place.
          long _result = __insertionAdapterOfAppInfo.insertAndReturnId(appInfo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on every path, including a thrown insert, so the database never stays inside an
          // open transaction.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Long> insertCoachInfo(final CoachInfoTable value) {
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfCoachInfoTable.insertAndReturnId(value);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<CoachInfoTable>> getCoachInfo() {
    // Reads every coach row; an empty table gives an empty list, not an error.
    final String _sql = "select * from coach_info_table";
    // acquire takes a pooled query object sized for zero arguments; it is released only in
    // finalize, so the Single can be subscribed again against the same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<CoachInfoTable>>() {
      @Override
      public List<CoachInfoTable> call() throws Exception {
        // false means the cursor is used as returned rather than copied first, and null means no
        // cancellation signal is attached.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop; a missing column makes
          // getColumnIndexOrThrow throw, which fails the Single before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          // Presized to the row count, so adding one item per row does not grow the list.
          final List<CoachInfoTable> _result = new ArrayList<CoachInfoTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CoachInfoTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final CoachInfoData _tmpData;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfData);
            // The stored text goes back through the same converter instance the insert adapter
            // used to write it.
            _tmpData = __coachInfoDataTypeConverter.fromString(_tmp);
            _item = new CoachInfoTable(_tmpId,_tmpData);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a converter or constructor throws
          // mid-loop.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object to RoomSQLiteQuery's pool when the Callable is collected rather
        // than after one run, because the bound statement has to stay valid for any later
        // subscription.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Long> insertPatientInfo(final PatientInfo patientInfo) {
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfPatientInfo.insertAndReturnId(patientInfo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<PatientInfo> getPatientInfo() {
    // Selects all patient rows, but the loop below maps only one of them.
    final String _sql = "select * from patient_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<PatientInfo>() {
      @Override
      public PatientInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order of columns in the table does not matter;
          // medical_insurance feeds the AskMedicalInsurance value.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_info_id");
          final int _cursorIndexOfAskAnticoag = CursorUtil.getColumnIndexOrThrow(_cursor, "ask_anticoag");
          final int _cursorIndexOfAskArea = CursorUtil.getColumnIndexOrThrow(_cursor, "ask_area");
          final int _cursorIndexOfAskCity = CursorUtil.getColumnIndexOrThrow(_cursor, "ask_city");
          final int _cursorIndexOfAskCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "ask_country");
          final int _cursorIndexOfAskCvdhist = CursorUtil.getColumnIndexOrThrow(_cursor, "ask_cvdhist");
          final int _cursorIndexOfAskHavePressure = CursorUtil.getColumnIndexOrThrow(_cursor, "ask_have_pressure");
          final int _cursorIndexOfAskHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "ask_height");
          final int _cursorIndexOfAskSmoker = CursorUtil.getColumnIndexOrThrow(_cursor, "ask_smoker");
          final int _cursorIndexOfAskStatin = CursorUtil.getColumnIndexOrThrow(_cursor, "ask_statin");
          final int _cursorIndexOfAskMedicalInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "medical_insurance");
          final int _cursorIndexOfAskGlucoseMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "ask_glucose_meter");
          final int _cursorIndexOfAskVisitDoctor = CursorUtil.getColumnIndexOrThrow(_cursor, "ask_visit_doctor");
          final int _cursorIndexOfDiagnosisDate = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnosis_date");
          final int _cursorIndexOfGlucoseType = CursorUtil.getColumnIndexOrThrow(_cursor, "glucose_type");
          final int _cursorIndexOfGlucoseTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "glucose_type_id");
          final int _cursorIndexOfHavePressure = CursorUtil.getColumnIndexOrThrow(_cursor, "have_pressure");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfIsSmoker = CursorUtil.getColumnIndexOrThrow(_cursor, "is_smoker");
          final PatientInfo _result;
          // Only the first row is mapped and any further rows are ignored; without ORDER BY, which
          // row comes first is left to SQLite.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpAskAnticoag;
            _tmpAskAnticoag = _cursor.getInt(_cursorIndexOfAskAnticoag);
            final int _tmpAskArea;
            _tmpAskArea = _cursor.getInt(_cursorIndexOfAskArea);
            final int _tmpAskCity;
            _tmpAskCity = _cursor.getInt(_cursorIndexOfAskCity);
            final int _tmpAskCountry;
            _tmpAskCountry = _cursor.getInt(_cursorIndexOfAskCountry);
            final int _tmpAskCvdhist;
            _tmpAskCvdhist = _cursor.getInt(_cursorIndexOfAskCvdhist);
            final int _tmpAskHavePressure;
            _tmpAskHavePressure = _cursor.getInt(_cursorIndexOfAskHavePressure);
            final int _tmpAskHeight;
            _tmpAskHeight = _cursor.getInt(_cursorIndexOfAskHeight);
            final int _tmpAskSmoker;
            _tmpAskSmoker = _cursor.getInt(_cursorIndexOfAskSmoker);
            final int _tmpAskStatin;
            _tmpAskStatin = _cursor.getInt(_cursorIndexOfAskStatin);
            final int _tmpAskMedicalInsurance;
            _tmpAskMedicalInsurance = _cursor.getInt(_cursorIndexOfAskMedicalInsurance);
            final int _tmpAskGlucoseMeter;
            _tmpAskGlucoseMeter = _cursor.getInt(_cursorIndexOfAskGlucoseMeter);
            final int _tmpAskVisitDoctor;
            _tmpAskVisitDoctor = _cursor.getInt(_cursorIndexOfAskVisitDoctor);
            final long _tmpDiagnosisDate;
            _tmpDiagnosisDate = _cursor.getLong(_cursorIndexOfDiagnosisDate);
            final String _tmpGlucoseType;
            _tmpGlucoseType = _cursor.getString(_cursorIndexOfGlucoseType);
            final int _tmpGlucoseTypeId;
            _tmpGlucoseTypeId = _cursor.getInt(_cursorIndexOfGlucoseTypeId);
            final int _tmpHavePressure;
            _tmpHavePressure = _cursor.getInt(_cursorIndexOfHavePressure);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final int _tmpIsSmoker;
            _tmpIsSmoker = _cursor.getInt(_cursorIndexOfIsSmoker);
            // Arguments follow PatientInfo's constructor order, which matches the insert adapter's
            // column order.
            _result = new PatientInfo(_tmpId,_tmpAskAnticoag,_tmpAskArea,_tmpAskCity,_tmpAskCountry,_tmpAskCvdhist,_tmpAskHavePressure,_tmpAskHeight,_tmpAskSmoker,_tmpAskStatin,_tmpAskMedicalInsurance,_tmpAskGlucoseMeter,_tmpAskVisitDoctor,_tmpDiagnosisDate,_tmpGlucoseType,_tmpGlucoseTypeId,_tmpHavePressure,_tmpHeight,_tmpIsSmoker);
          } else {
            _result = null;
          }
          if(_result == null) {
            // An empty table ends in EmptyResultSetException carrying the SQL text, so the Single
            // fails instead of trying to emit null, which a Single cannot emit.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Long> insertPatientPoints(final PatientPoints patientPoints) {
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfPatientPoints.insertAndReturnId(patientPoints);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<PatientPoints> getPatientPoints() {
    final String _sql = "select * from patient_points";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<PatientPoints>() {
      @Override
      public PatientPoints call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_points_id");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final PatientPoints _result;
          // As in getPatientInfo, only the first row is used.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final int _tmpPoints;
            _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
            final int _tmpStage;
            _tmpStage = _cursor.getInt(_cursorIndexOfStage);
            _result = new PatientPoints(_tmpId,_tmpLevel,_tmpPoints,_tmpStage);
          } else {
            _result = null;
          }
          if(_result == null) {
            // No points row means the Single fails with EmptyResultSetException rather than
            // emitting default values.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Long> insertUserInfo(final UserInfo userInfo) {
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfUserInfo.insertAndReturnId(userInfo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> updateUserInfo(final UserInfo userInfo) {
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle binds the user through the update adapter and runs it, returning 1 when a row
          // with that id exists and 0 otherwise; _total just carries that one count.
          _total +=__updateAdapterOfUserInfo.handle(userInfo);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<ProfileInfo>> getProfileInfo() {
    // Three tables with no join condition give every combination of their rows: one row in each
    // gives one ProfileInfo, two users with one patient row and one points row give two, and an
    // empty table in any of the three gives an empty list.
    final String _sql = "select * from user_info, patient_info, patient_points";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ProfileInfo>>() {
      @Override
      public List<ProfileInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each table's columns have distinct names (patient_info_id, patient_points_id,
          // user_info_id), so all three ids can be found in one result row without clashing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_info_id");
          final int _cursorIndexOfAskAnticoag = CursorUtil.getColumnIndexOrThrow(_cursor, "ask_anticoag");
          final int _cursorIndexOfAskArea = CursorUtil.getColumnIndexOrThrow(_cursor, "ask_area");
          final int _cursorIndexOfAskCity = CursorUtil.getColumnIndexOrThrow(_cursor, "ask_city");
          final int _cursorIndexOfAskCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "ask_country");
          final int _cursorIndexOfAskCvdhist = CursorUtil.getColumnIndexOrThrow(_cursor, "ask_cvdhist");
          final int _cursorIndexOfAskHavePressure = CursorUtil.getColumnIndexOrThrow(_cursor, "ask_have_pressure");
          final int _cursorIndexOfAskHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "ask_height");
          final int _cursorIndexOfAskSmoker = CursorUtil.getColumnIndexOrThrow(_cursor, "ask_smoker");
          final int _cursorIndexOfAskStatin = CursorUtil.getColumnIndexOrThrow(_cursor, "ask_statin");
          final int _cursorIndexOfAskMedicalInsurance = CursorUtil.getColumnIndexOrThrow(_cursor, "medical_insurance");
          final int _cursorIndexOfAskGlucoseMeter = CursorUtil.getColumnIndexOrThrow(_cursor, "ask_glucose_meter");
          final int _cursorIndexOfAskVisitDoctor = CursorUtil.getColumnIndexOrThrow(_cursor, "ask_visit_doctor");
          final int _cursorIndexOfDiagnosisDate = CursorUtil.getColumnIndexOrThrow(_cursor, "diagnosis_date");
          final int _cursorIndexOfGlucoseType = CursorUtil.getColumnIndexOrThrow(_cursor, "glucose_type");
          final int _cursorIndexOfGlucoseTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "glucose_type_id");
          final int _cursorIndexOfHavePressure = CursorUtil.getColumnIndexOrThrow(_cursor, "have_pressure");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfIsSmoker = CursorUtil.getColumnIndexOrThrow(_cursor, "is_smoker");
          // The _1 and _2 suffixes keep apart the ids of the second and third object built from
          // each row.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "patient_points_id");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "user_info_id");
          final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "city_name");
          final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
          final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "area_name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfPhoneCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_country_code");
          final int _cursorIndexOfPhoneVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_verified");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_url");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "is_premium");
          final int _cursorIndexOfPremiumType = CursorUtil.getColumnIndexOrThrow(_cursor, "premium_type");
          // One ProfileInfo per result row, presized to the combined row count.
          final List<ProfileInfo> _result = new ArrayList<ProfileInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProfileInfo _item;
            final PatientInfo _tmpPatientInfo;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpAskAnticoag;
            _tmpAskAnticoag = _cursor.getInt(_cursorIndexOfAskAnticoag);
            final int _tmpAskArea;
            _tmpAskArea = _cursor.getInt(_cursorIndexOfAskArea);
            final int _tmpAskCity;
            _tmpAskCity = _cursor.getInt(_cursorIndexOfAskCity);
            final int _tmpAskCountry;
            _tmpAskCountry = _cursor.getInt(_cursorIndexOfAskCountry);
            final int _tmpAskCvdhist;
            _tmpAskCvdhist = _cursor.getInt(_cursorIndexOfAskCvdhist);
            final int _tmpAskHavePressure;
            _tmpAskHavePressure = _cursor.getInt(_cursorIndexOfAskHavePressure);
            final int _tmpAskHeight;
            _tmpAskHeight = _cursor.getInt(_cursorIndexOfAskHeight);
            final int _tmpAskSmoker;
            _tmpAskSmoker = _cursor.getInt(_cursorIndexOfAskSmoker);
            final int _tmpAskStatin;
            _tmpAskStatin = _cursor.getInt(_cursorIndexOfAskStatin);
            final int _tmpAskMedicalInsurance;
            _tmpAskMedicalInsurance = _cursor.getInt(_cursorIndexOfAskMedicalInsurance);
            final int _tmpAskGlucoseMeter;
            _tmpAskGlucoseMeter = _cursor.getInt(_cursorIndexOfAskGlucoseMeter);
            final int _tmpAskVisitDoctor;
            _tmpAskVisitDoctor = _cursor.getInt(_cursorIndexOfAskVisitDoctor);
            final long _tmpDiagnosisDate;
            _tmpDiagnosisDate = _cursor.getLong(_cursorIndexOfDiagnosisDate);
            final String _tmpGlucoseType;
            _tmpGlucoseType = _cursor.getString(_cursorIndexOfGlucoseType);
            final int _tmpGlucoseTypeId;
            _tmpGlucoseTypeId = _cursor.getInt(_cursorIndexOfGlucoseTypeId);
            final int _tmpHavePressure;
            _tmpHavePressure = _cursor.getInt(_cursorIndexOfHavePressure);
            final int _tmpHeight;
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            final int _tmpIsSmoker;
            _tmpIsSmoker = _cursor.getInt(_cursorIndexOfIsSmoker);
            // The first object per row is the patient, built from the same columns and in the same
            // order as getPatientInfo.
            _tmpPatientInfo = new PatientInfo(_tmpId,_tmpAskAnticoag,_tmpAskArea,_tmpAskCity,_tmpAskCountry,_tmpAskCvdhist,_tmpAskHavePressure,_tmpAskHeight,_tmpAskSmoker,_tmpAskStatin,_tmpAskMedicalInsurance,_tmpAskGlucoseMeter,_tmpAskVisitDoctor,_tmpDiagnosisDate,_tmpGlucoseType,_tmpGlucoseTypeId,_tmpHavePressure,_tmpHeight,_tmpIsSmoker);
            final PatientPoints _tmpPatientPoints;
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
            final int _tmpLevel;
            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
            final int _tmpPoints;
            _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
            final int _tmpStage;
            _tmpStage = _cursor.getInt(_cursorIndexOfStage);
            _tmpPatientPoints = new PatientPoints(_tmpId_1,_tmpLevel,_tmpPoints,_tmpStage);
            final UserInfo _tmpUserInfo;
            final int _tmpId_2;
            _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
            final String _tmpCityName;
            _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
            final String _tmpCountryName;
            _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            final String _tmpAreaName;
            _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpFullName;
            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            final long _tmpLastLogin;
            _tmpLastLogin = _cursor.getLong(_cursorIndexOfLastLogin);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpPhoneCountryCode;
            _tmpPhoneCountryCode = _cursor.getString(_cursorIndexOfPhoneCountryCode);
            final int _tmpPhoneVerified;
            _tmpPhoneVerified = _cursor.getInt(_cursorIndexOfPhoneVerified);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            final String _tmpPhotoUrl;
            _tmpPhotoUrl = _cursor.getString(_cursorIndexOfPhotoUrl);
            final int _tmpIsPremium;
            _tmpIsPremium = _cursor.getInt(_cursorIndexOfIsPremium);
            final PremiumType _tmpPremiumType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfPremiumType);
            // premium_type comes back through the same converter the insert and update adapters
            // use to write it.
            _tmpPremiumType = __premiumTypeTypeConverter.fromString(_tmp);
            _tmpUserInfo = new UserInfo(_tmpId_2,_tmpCityName,_tmpCountryName,_tmpAreaName,_tmpEmail,_tmpFirstName,_tmpFullName,_tmpLastLogin,_tmpLastName,_tmpPhone,_tmpPhoneCountryCode,_tmpPhoneVerified,_tmpToken,_tmpUserName,_tmpPhotoUrl,_tmpIsPremium,_tmpPremiumType);
            // Each row yields three fresh objects wrapped in one ProfileInfo, in patient, points,
            // user order.
            _item = new ProfileInfo(_tmpPatientInfo,_tmpPatientPoints,_tmpUserInfo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<HomeData>> getHomeData(final String sort) {
    // Only the three chart tables are filtered by sort; the six home tables add every one of their
    // rows to every combination, so the list length is the product of all nine counts: one match
    // per chart table and one row per home table gives 1 item, two home_meal rows give 2.
    final String _sql = "select * from home_chart_a1c_amount, home_chart_glucose_avg, home_chart_glucose_measurements, home_glucose_measurements, home_meal, home_drug, home_blood_pressure, home_checkup, home_fitness where home_chart_a1c_amount_sort = ? and home_chart_glucose_avg_sort = ? and home_chart_glucose_measurements_sort = ?";
    // Three placeholders, each bound below to the same sort value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null sort binds NULL, and a comparison with NULL is never true in SQL, so the query then
    // returns no rows.
    if (sort == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sort);
    }
    // The second and third placeholders repeat the first binding so that all three chart tables
    // are filtered on the same sort.
    _argIndex = 2;
    if (sort == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sort);
    }
    _argIndex = 3;
    if (sort == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sort);
    }
    return RxRoom.createSingle(new Callable<List<HomeData>>() {
      @Override
      public List<HomeData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column carries its table's prefix, so the columns of the nine tables can all be
          // found by name in one row.
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "home_chart_a1c_amount_sort");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "home_chart_a1c_amount_id");
          final int _cursorIndexOfA1c = CursorUtil.getColumnIndexOrThrow(_cursor, "home_chart_a1c_amount_a1c");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "home_chart_a1c_amount_color");
          final int _cursorIndexOfSort_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "home_chart_glucose_avg_sort");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "home_chart_glucose_avg_id");
          final int _cursorIndexOfAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "home_chart_glucose_avg_avg");
          final int _cursorIndexOfColor_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "home_chart_glucose_avg_color");
          final int _cursorIndexOfSort_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "home_chart_glucose_measurements_sort");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "home_chart_glucose_measurements_id");
          final int _cursorIndexOfAll = CursorUtil.getColumnIndexOrThrow(_cursor, "home_chart_glucose_measurements_all");
          final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "home_chart_glucose_measurements_high");
          final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "home_chart_glucose_measurements_low");
          final int _cursorIndexOfNormal = CursorUtil.getColumnIndexOrThrow(_cursor, "home_chart_glucose_measurements_normal");
          final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "home_glucose_measurements_id");
          final int _cursorIndexOfColorHex = CursorUtil.getColumnIndexOrThrow(_cursor, "home_glucose_measurements_color_hex");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "home_glucose_measurements_comment");
          final int _cursorIndexOfDateMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "home_glucose_measurements_date_measurement");
          final int _cursorIndexOfLastMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "home_glucose_measurements_last_measurement");
          final int _cursorIndexOfIsEmpty = CursorUtil.getColumnIndexOrThrow(_cursor, "home_glucose_measurements_is_empty");
          final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "home_meal_id");
          final int _cursorIndexOfColorHex_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "home_meal_color_hex");
          final int _cursorIndexOfComment_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "home_meal_comment");
          final int _cursorIndexOfDateMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "home_meal_date_meal");
          final int _cursorIndexOfLastMeal = CursorUtil.getColumnIndexOrThrow(_cursor, "home_meal_last_meal");
          final int _cursorIndexOfIsEmpty_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "home_meal_is_empty");
          final int _cursorIndexOfId_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "home_drug_id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "home_drug_date");
          final int _cursorIndexOfDrugName = CursorUtil.getColumnIndexOrThrow(_cursor, "home_drug_drug_name");
          final int _cursorIndexOfDrugQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "home_drug_drug_qty");
          final int _cursorIndexOfIsEmpty_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "home_drug_is_empty");
          final int _cursorIndexOfId_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "home_blood_pressure_id");
          final int _cursorIndexOfPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "home_blood_pressure_pressure");
          final int _cursorIndexOfDate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "home_blood_pressure_date");
          final int _cursorIndexOfColorHex_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "home_blood_pressure_color_hex");
          final int _cursorIndexOfIsEmpty_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "home_blood_pressure_is_empty");
          final int _cursorIndexOfId_7 = CursorUtil.getColumnIndexOrThrow(_cursor, "home_checkup_id");
          final int _cursorIndexOfDateCheckup = CursorUtil.getColumnIndexOrThrow(_cursor, "home_checkup_date_checkup");
          final int _cursorIndexOfIsEmpty_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "home_checkup_is_empty");
          // Looked up as name_checkup_name, the same name the checkup insert adapter writes.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name_checkup_name");
          final int _cursorIndexOfId_8 = CursorUtil.getColumnIndexOrThrow(_cursor, "home_fitness_id");
          final int _cursorIndexOfActiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "home_fitness_active_time");
          final int _cursorIndexOfDate_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "home_fitness_date");
          final int _cursorIndexOfIsEmpty_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "home_fitness_is_empty");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "home_fitness_weight");
          final List<HomeData> _result = new ArrayList<HomeData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HomeData _item;
            final HomeChartA1cAmount _tmpHomeChartA1CAmount;
            final String _tmpSort;
            _tmpSort = _cursor.getString(_cursorIndexOfSort);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpA1c;
            _tmpA1c = _cursor.getString(_cursorIndexOfA1c);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            _tmpHomeChartA1CAmount = new HomeChartA1cAmount(_tmpSort,_tmpId,_tmpA1c,_tmpColor);
            final HomeChartGlucoseAvg _tmpHomeChartGlucoseAvg;
            final String _tmpSort_1;
            _tmpSort_1 = _cursor.getString(_cursorIndexOfSort_1);
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
            final int _tmpAvg;
            _tmpAvg = _cursor.getInt(_cursorIndexOfAvg);
            final String _tmpColor_1;
            _tmpColor_1 = _cursor.getString(_cursorIndexOfColor_1);
            _tmpHomeChartGlucoseAvg = new HomeChartGlucoseAvg(_tmpSort_1,_tmpId_1,_tmpAvg,_tmpColor_1);
            final HomeChartGlucoseMeasurements _tmpHomeChartGlucoseMeasurements;
            final String _tmpSort_2;
            _tmpSort_2 = _cursor.getString(_cursorIndexOfSort_2);
            final int _tmpId_2;
            _tmpId_2 = _cursor.getInt(_cursorIndexOfId_2);
            final int _tmpAll;
            _tmpAll = _cursor.getInt(_cursorIndexOfAll);
            final int _tmpHigh;
            _tmpHigh = _cursor.getInt(_cursorIndexOfHigh);
            final int _tmpLow;
            _tmpLow = _cursor.getInt(_cursorIndexOfLow);
            final int _tmpNormal;
            _tmpNormal = _cursor.getInt(_cursorIndexOfNormal);
            _tmpHomeChartGlucoseMeasurements = new HomeChartGlucoseMeasurements(_tmpSort_2,_tmpId_2,_tmpAll,_tmpHigh,_tmpLow,_tmpNormal);
            final HomeChart _tmpHomeChart;
            // The three chart objects are grouped into one HomeChart before the six home objects
            // are built.
            _tmpHomeChart = new HomeChart(_tmpHomeChartA1CAmount,_tmpHomeChartGlucoseAvg,_tmpHomeChartGlucoseMeasurements);
            final HomeGlucoseMeasurements _tmpHomeGlucoseMeasurements;
            final int _tmpId_3;
            _tmpId_3 = _cursor.getInt(_cursorIndexOfId_3);
            final String _tmpColorHex;
            _tmpColorHex = _cursor.getString(_cursorIndexOfColorHex);
            final String _tmpComment;
            _tmpComment = _cursor.getString(_cursorIndexOfComment);
            final long _tmpDateMeasurement;
            _tmpDateMeasurement = _cursor.getLong(_cursorIndexOfDateMeasurement);
            final int _tmpLastMeasurement;
            _tmpLastMeasurement = _cursor.getInt(_cursorIndexOfLastMeasurement);
            final int _tmpIsEmpty;
            _tmpIsEmpty = _cursor.getInt(_cursorIndexOfIsEmpty);
            _tmpHomeGlucoseMeasurements = new HomeGlucoseMeasurements(_tmpId_3,_tmpColorHex,_tmpComment,_tmpDateMeasurement,_tmpLastMeasurement,_tmpIsEmpty);
            final HomeMeal _tmpHomeMeal;
            final int _tmpId_4;
            _tmpId_4 = _cursor.getInt(_cursorIndexOfId_4);
            final String _tmpColorHex_1;
            _tmpColorHex_1 = _cursor.getString(_cursorIndexOfColorHex_1);
            final String _tmpComment_1;
            _tmpComment_1 = _cursor.getString(_cursorIndexOfComment_1);
            final long _tmpDateMeal;
            _tmpDateMeal = _cursor.getLong(_cursorIndexOfDateMeal);
            final String _tmpLastMeal;
            _tmpLastMeal = _cursor.getString(_cursorIndexOfLastMeal);
            final int _tmpIsEmpty_1;
            _tmpIsEmpty_1 = _cursor.getInt(_cursorIndexOfIsEmpty_1);
            _tmpHomeMeal = new HomeMeal(_tmpId_4,_tmpColorHex_1,_tmpComment_1,_tmpDateMeal,_tmpLastMeal,_tmpIsEmpty_1);
            final HomeDrug _tmpHomeDrug;
            final int _tmpId_5;
            _tmpId_5 = _cursor.getInt(_cursorIndexOfId_5);
            final String _tmpDate;
            // The drug date is read as text, matching how the drug insert adapter stores it.
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final String _tmpDrugName;
            _tmpDrugName = _cursor.getString(_cursorIndexOfDrugName);
            final String _tmpDrugQuantity;
            _tmpDrugQuantity = _cursor.getString(_cursorIndexOfDrugQuantity);
            final int _tmpIsEmpty_2;
            _tmpIsEmpty_2 = _cursor.getInt(_cursorIndexOfIsEmpty_2);
            _tmpHomeDrug = new HomeDrug(_tmpId_5,_tmpDate,_tmpDrugName,_tmpDrugQuantity,_tmpIsEmpty_2);
            final HomeBloodPressure _tmpHomeBloodPressure;
            final int _tmpId_6;
            _tmpId_6 = _cursor.getInt(_cursorIndexOfId_6);
            final String _tmpPressure;
            _tmpPressure = _cursor.getString(_cursorIndexOfPressure);
            final long _tmpDate_1;
            _tmpDate_1 = _cursor.getLong(_cursorIndexOfDate_1);
            final String _tmpColorHex_2;
            _tmpColorHex_2 = _cursor.getString(_cursorIndexOfColorHex_2);
            final int _tmpIsEmpty_3;
            _tmpIsEmpty_3 = _cursor.getInt(_cursorIndexOfIsEmpty_3);
            _tmpHomeBloodPressure = new HomeBloodPressure(_tmpId_6,_tmpPressure,_tmpDate_1,_tmpColorHex_2,_tmpIsEmpty_3);
            final HomeCheckup _tmpHomeCheckup;
            final int _tmpId_7;
            _tmpId_7 = _cursor.getInt(_cursorIndexOfId_7);
            final long _tmpDateCheckup;
            _tmpDateCheckup = _cursor.getLong(_cursorIndexOfDateCheckup);
            final int _tmpIsEmpty_4;
            _tmpIsEmpty_4 = _cursor.getInt(_cursorIndexOfIsEmpty_4);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _tmpHomeCheckup = new HomeCheckup(_tmpId_7,_tmpDateCheckup,_tmpIsEmpty_4,_tmpName);
            final HomeFitness _tmpFitness;
            final int _tmpId_8;
            _tmpId_8 = _cursor.getInt(_cursorIndexOfId_8);
            final int _tmpActiveTime;
            _tmpActiveTime = _cursor.getInt(_cursorIndexOfActiveTime);
            final long _tmpDate_2;
            _tmpDate_2 = _cursor.getLong(_cursorIndexOfDate_2);
            final int _tmpIsEmpty_5;
            _tmpIsEmpty_5 = _cursor.getInt(_cursorIndexOfIsEmpty_5);
            final double _tmpWeight;
            // Weight is read as a double, keeping the fraction written by the fitness adapter.
            _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
            _tmpFitness = new HomeFitness(_tmpId_8,_tmpActiveTime,_tmpDate_2,_tmpIsEmpty_5,_tmpWeight);
            // One HomeData per result row, so every home object is repeated across all the chart
            // combinations it appears in.
            _item = new HomeData(_tmpHomeChart,_tmpHomeGlucoseMeasurements,_tmpHomeMeal,_tmpHomeDrug,_tmpHomeBloodPressure,_tmpHomeCheckup,_tmpFitness);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Long> insertHomeCheckup(final HomeCheckup homeCheckup) {
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfHomeCheckup.insertAndReturnId(homeCheckup);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Long> insertHomeFitness(final HomeFitness homeFitness) {
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfHomeFitness.insertAndReturnId(homeFitness);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Long> insertHomeMeal(final HomeMeal homeMeal) {
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfHomeMeal.insertAndReturnId(homeMeal);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Long> insertHomeDrug(final HomeDrug homeDrug) {
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfHomeDrug.insertAndReturnId(homeDrug);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Long> insertHomeBloodPressure(final HomeBloodPressure homeBloodPressure) {
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfHomeBloodPressure.insertAndReturnId(homeBloodPressure);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Long> insertHomeChartA1cAmount(final HomeChartA1cAmount homeChartA1cAmount) {
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfHomeChartA1cAmount.insertAndReturnId(homeChartA1cAmount);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Long> insertHomeChartGlucoseAvg(final HomeChartGlucoseAvg homeChartGlucoseAvg) {
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfHomeChartGlucoseAvg.insertAndReturnId(homeChartGlucoseAvg);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Long> insertHomeChartGlucoseMeasurements(final HomeChartGlucoseMeasurements homeChartGlucoseMeasurements) {
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfHomeChartGlucoseMeasurements.insertAndReturnId(homeChartGlucoseMeasurements);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Long> insertHomeGlucoseMeasurements(final HomeGlucoseMeasurements homeGlucoseMeasurements) {
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfHomeGlucoseMeasurements.insertAndReturnId(homeGlucoseMeasurements);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Long> insertDailyTips(final DailyTipsTable value) {
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDailyTipsTable.insertAndReturnId(value);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<DailyTipsTable>> getDailyTips() {
    // Returns every stored tips row; an empty table gives an empty list.
    final String _sql = "select * from daily_tips_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<DailyTipsTable>>() {
      @Override
      public List<DailyTipsTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final List<DailyTipsTable> _result = new ArrayList<DailyTipsTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DailyTipsTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final DailyTipsData _tmpData;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfData);
            // Rebuilds the payload through the same converter the insert adapter used.
            _tmpData = __dailyTipsDataTypeConverter.fromString(_tmp);
            _item = new DailyTipsTable(_tmpId,_tmpData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Long> insertListMealsData(final ListMealsDataTable mealsData) {
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfListMealsDataTable.insertAndReturnId(mealsData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<ListMealsDataTable>> getListMealsData(final String sort, final int page) {
    // Page numbers start at 1: page 1 gives OFFSET 0 and rows 1 to 10, page 3 gives OFFSET 20 and
    // rows 21 to 30; page 0 gives OFFSET -10, which SQLite treats as 0. Without ORDER BY the order
    // of rows across pages is left to SQLite.
    final String _sql = "select * from list_meals_data_table where sort = ? limit 10 offset (? - 1) * 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sort == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sort);
    }
    _argIndex = 2;
    // page is bound into the offset expression, so the multiplication happens inside SQLite.
    _statement.bindLong(_argIndex, page);
    return RxRoom.createSingle(new Callable<List<ListMealsDataTable>>() {
      @Override
      public List<ListMealsDataTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final List<ListMealsDataTable> _result = new ArrayList<ListMealsDataTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ListMealsDataTable _item;
            final String _tmpSort;
            _tmpSort = _cursor.getString(_cursorIndexOfSort);
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            final ListMealsData _tmpData;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfData);
            // The meals payload goes back through the meals converter.
            _tmpData = __listMealsDataTypeConverter.fromString(_tmp);
            _item = new ListMealsDataTable(_tmpSort,_tmpPage,_tmpData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Long> insertMealDetails(final MealDetailsTable mealDetailsTable) {
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfMealDetailsTable.insertAndReturnId(mealDetailsTable);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<MealDetailsTable>> getMealDetails(final int id) {
    // Returns a list even though it filters on one id; no match gives an empty list, not an error.
    final String _sql = "select * from meal_details_table where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<List<MealDetailsTable>>() {
      @Override
      public List<MealDetailsTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMealDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "mealDetails");
          final List<MealDetailsTable> _result = new ArrayList<MealDetailsTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MealDetailsTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final MealDetailsData _tmpMealDetails;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMealDetails);
            // The details text is rebuilt with the meal details converter, matching the insert
            // adapter.
            _tmpMealDetails = __mealDetailsTypeConverter.fromString(_tmp);
            _item = new MealDetailsTable(_tmpId,_tmpMealDetails);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Long> insertDrugListPre(final DrugListPreTable value) {
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDrugListPreTable.insertAndReturnId(value);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<DrugListPreTable>> getDrugListPre(final String sort, final int page) {
    // Same sort filter and ten-row paging as getListMealsData.
    final String _sql = "select * from drug_list_pre_table where sort = ? limit 10 offset (? - 1) * 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sort == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sort);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, page);
    return RxRoom.createSingle(new Callable<List<DrugListPreTable>>() {
      @Override
      public List<DrugListPreTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final List<DrugListPreTable> _result = new ArrayList<DrugListPreTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DrugListPreTable _item;
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            final String _tmpSort;
            _tmpSort = _cursor.getString(_cursorIndexOfSort);
            final DrugListPreData _tmpData;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfData);
            // The payload is rebuilt into DrugListPreData through its converter.
            _tmpData = __drugListPreDataTypeConverter.fromString(_tmp);
            _item = new DrugListPreTable(_tmpPage,_tmpSort,_tmpData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Long> insertDrugListAll(final DrugListAllTable value) {
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDrugListAllTable.insertAndReturnId(value);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<DrugListAllTable>> getDrugListAll(final String sort, final int page) {
    // Same ten-row paging; the stored page column plays no part in which rows are returned.
    final String _sql = "select * from drug_list_all_table where sort = ? limit 10 offset (? - 1) * 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sort == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sort);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, page);
    return RxRoom.createSingle(new Callable<List<DrugListAllTable>>() {
      @Override
      public List<DrugListAllTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final List<DrugListAllTable> _result = new ArrayList<DrugListAllTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DrugListAllTable _item;
            final String _tmpSort;
            _tmpSort = _cursor.getString(_cursorIndexOfSort);
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            final DrugListAllData _tmpData;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfData);
            _tmpData = __drugListAllDataTypeConverter.fromString(_tmp);
            _item = new DrugListAllTable(_tmpSort,_tmpPage,_tmpData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Long> insertDrugsListOneDrug(final DrugListOneDrugTable value) {
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDrugListOneDrugTable.insertAndReturnId(value);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<DrugListOneDrugTable>> getDrugListOneDrug(final String sort, final int page, final int drugId) {
    // Three placeholders in SQL order: sort, drug_id, then page for the offset; the binds below
    // follow that order, not the parameter order, which puts page before drugId.
    final String _sql = "select * from drug_list_one_drug_table where sort = ? and drug_id = ? limit 10 offset (? - 1) * 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (sort == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sort);
    }
    _argIndex = 2;
    // drugId fills the second placeholder and page the third, so swapping these two binds would
    // filter on the page number.
    _statement.bindLong(_argIndex, drugId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, page);
    return RxRoom.createSingle(new Callable<List<DrugListOneDrugTable>>() {
      @Override
      public List<DrugListOneDrugTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfDrugId = CursorUtil.getColumnIndexOrThrow(_cursor, "drug_id");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final List<DrugListOneDrugTable> _result = new ArrayList<DrugListOneDrugTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DrugListOneDrugTable _item;
            final String _tmpSort;
            _tmpSort = _cursor.getString(_cursorIndexOfSort);
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            final int _tmpDrugId;
            _tmpDrugId = _cursor.getInt(_cursorIndexOfDrugId);
            final DrugListOneDrugData _tmpData;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfData);
            _tmpData = __drugListOneDrugDataTypeConverter.fromString(_tmp);
            _item = new DrugListOneDrugTable(_tmpSort,_tmpPage,_tmpDrugId,_tmpData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Long> insertDoctorsList(final DoctorsListDataTable value) {
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDoctorsListDataTable.insertAndReturnId(value);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<DoctorsListDataTable>> getDoctorsList(final int page) {
    // Pages over all doctor rows, ten at a time, with page 1 starting at offset 0.
    final String _sql = "select * from doctors_list_data_table limit 10 offset (? - 1) * 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, page);
    return RxRoom.createSingle(new Callable<List<DoctorsListDataTable>>() {
      @Override
      public List<DoctorsListDataTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final List<DoctorsListDataTable> _result = new ArrayList<DoctorsListDataTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DoctorsListDataTable _item;
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            final DoctorsListData _tmpData;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfData);
            _tmpData = __doctorsListDataTypeConverter.fromString(_tmp);
            _item = new DoctorsListDataTable(_tmpPage,_tmpData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Long> insertNotificationsData(final NotificationsDataTable value) {
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfNotificationsDataTable.insertAndReturnId(value);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<NotificationsDataTable>> getNotificationsData(final int page) {
    // Same ten-row paging over every notification row as getDoctorsList.
    final String _sql = "select * from notifications_data_table limit 10 offset (? - 1) * 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, page);
    return RxRoom.createSingle(new Callable<List<NotificationsDataTable>>() {
      @Override
      public List<NotificationsDataTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final List<NotificationsDataTable> _result = new ArrayList<NotificationsDataTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationsDataTable _item;
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            final NotificationsData _tmpData;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfData);
            _tmpData = __notificationsDataTypeConverter.fromString(_tmp);
            _item = new NotificationsDataTable(_tmpPage,_tmpData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Long> insertPackages(final PackagesTables value) {
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfPackagesTables.insertAndReturnId(value);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<PackagesTables>> getPackages() {
    // Returns every stored packages row.
    final String _sql = "select * from packages_tables";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<PackagesTables>>() {
      @Override
      public List<PackagesTables> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final List<PackagesTables> _result = new ArrayList<PackagesTables>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PackagesTables _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final PackagesData _tmpData;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfData);
            _tmpData = __packagesDataTypeConverter.fromString(_tmp);
            _item = new PackagesTables(_tmpId,_tmpData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Long> insertLabInvestigationsListing(final LabInvestigationsListingDataTable value) {
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfLabInvestigationsListingDataTable.insertAndReturnId(value);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<LabInvestigationsListingDataTable>> getLabInvestigationsListing() {
    // Returns every lab investigations row, with no filter.
    final String _sql = "select * from lab_investigations_listing_data_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<LabInvestigationsListingDataTable>>() {
      @Override
      public List<LabInvestigationsListingDataTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final List<LabInvestigationsListingDataTable> _result = new ArrayList<LabInvestigationsListingDataTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LabInvestigationsListingDataTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final LabInvestigationsListingData _tmpData;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfData);
            _tmpData = __labInvestigationsListingDataTypeConverter.fromString(_tmp);
            _item = new LabInvestigationsListingDataTable(_tmpId,_tmpData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Long> insertGlucoseOverview(final GlucoseOverview overview) {
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfGlucoseOverview.insertAndReturnId(overview);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<GlucoseOverview>> getGlucoseOverview(final int id) {
    // Filters on the overview id; no match gives an empty list.
    final String _sql = "select * from glucose_overview_data where glucose_overview_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<List<GlucoseOverview>>() {
      @Override
      public List<GlucoseOverview> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "glucose_overview_id");
          final int _cursorIndexOfGlucoseOverviewData = CursorUtil.getColumnIndexOrThrow(_cursor, "glucose_overview_glucose_overview_data");
          final List<GlucoseOverview> _result = new ArrayList<GlucoseOverview>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GlucoseOverview _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final List<GlucoseOverviewData> _tmpGlucoseOverviewData;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfGlucoseOverviewData);
            // fromString here returns a whole List of GlucoseOverviewData for one row.
            _tmpGlucoseOverviewData = __glucoseOverviewDataTypeConverter.fromString(_tmp);
            _item = new GlucoseOverview(_tmpId,_tmpGlucoseOverviewData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Long> insertA1CListingData(final A1CListingDataTable value) {
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfA1CListingDataTable.insertAndReturnId(value);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<A1CListingDataTable>> getA1CListingData() {
    // Returns every A1C row.
    final String _sql = "select * from a1c_listing_data_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<A1CListingDataTable>>() {
      @Override
      public List<A1CListingDataTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final List<A1CListingDataTable> _result = new ArrayList<A1CListingDataTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final A1CListingDataTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final A1CListingData _tmpData;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfData);
            _tmpData = __a1CListingDataTypeConverter.fromString(_tmp);
            _item = new A1CListingDataTable(_tmpId,_tmpData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Long> insertWeightList(final WeightListDataTable data) {
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfWeightListDataTable.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<WeightListDataTable>> getWeightList(final String sort, final int page) {
    // Filters by sort and takes ten rows from offset (page - 1) * 10, as the other paged reads do.
    final String _sql = "select * from weight_list_data_table where sort = ? limit 10 offset (? - 1) * 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sort == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sort);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, page);
    return RxRoom.createSingle(new Callable<List<WeightListDataTable>>() {
      @Override
      public List<WeightListDataTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final List<WeightListDataTable> _result = new ArrayList<WeightListDataTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WeightListDataTable _item;
            final int _tmpPage;
            _tmpPage = _cursor.getInt(_cursorIndexOfPage);
            final String _tmpSort;
            _tmpSort = _cursor.getString(_cursorIndexOfSort);
            final WeightListData _tmpData;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfData);
            _tmpData = __weightListDataTypeConverter.fromString(_tmp);
            _item = new WeightListDataTable(_tmpPage,_tmpSort,_tmpData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Long> insertBloodPressureListing(final ListBloodPressureTable bloodPressureTable) {
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfListBloodPressureTable.insertAndReturnId(bloodPressureTable);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<ListBloodPressureTable>> getBloodPressureListing() {
    // Returns every blood pressure listing row.
    final String _sql = "select * from list_blood_pressure_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ListBloodPressureTable>>() {
      @Override
      public List<ListBloodPressureTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final List<ListBloodPressureTable> _result = new ArrayList<ListBloodPressureTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ListBloodPressureTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final ListBloodPressureData _tmpData;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfData);
            _tmpData = __listBloodPressureDataTypeConverter.fromString(_tmp);
            _item = new ListBloodPressureTable(_tmpId,_tmpData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Long> insertAddMeal(final AddMeal addMeal) {
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfAddMeal.insertAndReturnId(addMeal);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<AddMeal>> getAddMealNotSynced() {
    // Selects meals still marked 0 in the synced column; rows marked 1 by updateAddMeal drop out
    // of this list.
    final String _sql = "select * from add_meal where add_meal_meal_is_synced = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<AddMeal>>() {
      @Override
      public List<AddMeal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "add_meal_id");
          final int _cursorIndexOfMealType = CursorUtil.getColumnIndexOrThrow(_cursor, "add_meal_meal_type");
          final int _cursorIndexOfMealIngredients = CursorUtil.getColumnIndexOrThrow(_cursor, "add_meal_meal_ingredients");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "add_meal_meal_date");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "add_meal_meal_is_synced");
          final List<AddMeal> _result = new ArrayList<AddMeal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AddMeal _item;
            // AddMeal is filled through its no-argument constructor and setters, unlike the other
            // entities here, which are built through their constructors.
            _item = new AddMeal();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpMealType;
            _tmpMealType = _cursor.getInt(_cursorIndexOfMealType);
            _item.setMealType(_tmpMealType);
            final List<String> _tmpMealIngredients;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMealIngredients);
            // The ingredient text goes back into a list through stringToList, the inverse of the
            // listToString call used on insert.
            _tmpMealIngredients = __stringTypeConverter.stringToList(_tmp);
            _item.setMealIngredients(_tmpMealIngredients);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            final boolean _tmpIsSynced;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynced);
            // Any non-zero stored value counts as synced.
            _tmpIsSynced = _tmp_1 != 0;
            _item.setSynced(_tmpIsSynced);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> updateAddMeal(final int id, final boolean isSynced) {
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is acquired before the transaction starts and released after it
        // ends, in finally, so it goes back for reuse even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAddMeal.acquire();
        __db.beginTransaction();
        try {
          int _argIndex = 1;
          final int _tmp;
          _tmp = isSynced ? 1 : 0;
          _stmt.bindLong(_argIndex, _tmp);
          _argIndex = 2;
          _stmt.bindLong(_argIndex, id);
          // executeUpdateDelete returns the rows changed: 1 when a meal with that id exists, 0
          // when none does.
          final java.lang.Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction on every path, so the next call can acquire the
          // same compiled statement.
          __preparedStmtOfUpdateAddMeal.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Long> insertAddBloodPressure(final AddBloodPressureTable addBloodPressure) {
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfAddBloodPressureTable.insertAndReturnId(addBloodPressure);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<AddBloodPressureTable>> getAddBloodPressureNotSynced() {
    // Returns only pending readings, those with isSynced equal to 0.
    final String _sql = "select * from add_blood_pressure_table where isSynced = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<AddBloodPressureTable>>() {
      @Override
      public List<AddBloodPressureTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSystolic = CursorUtil.getColumnIndexOrThrow(_cursor, "systolic");
          final int _cursorIndexOfDiastolic = CursorUtil.getColumnIndexOrThrow(_cursor, "diastolic");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
          final List<AddBloodPressureTable> _result = new ArrayList<AddBloodPressureTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AddBloodPressureTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSystolic;
            _tmpSystolic = _cursor.getInt(_cursorIndexOfSystolic);
            final int _tmpDiastolic;
            _tmpDiastolic = _cursor.getInt(_cursorIndexOfDiastolic);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final boolean _tmpIsSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
            // Non-zero stored values become true.
            _tmpIsSynced = _tmp != 0;
            _item = new AddBloodPressureTable(_tmpId,_tmpSystolic,_tmpDiastolic,_tmpDate,_tmpIsSynced);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> updateAddBloodPressure(final int id, final boolean isSynced) {
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAddBloodPressure.acquire();
        __db.beginTransaction();
        try {
          int _argIndex = 1;
          final int _tmp;
          _tmp = isSynced ? 1 : 0;
          _stmt.bindLong(_argIndex, _tmp);
          _argIndex = 2;
          // The id fills the WHERE placeholder; an unknown id changes nothing and the Single emits
          // 0.
          _stmt.bindLong(_argIndex, id);
          final java.lang.Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateAddBloodPressure.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Long> insertAddGlucoseMeasurement(final AddGlucoseMeasurement addGlucoseMeasurement) {
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfAddGlucoseMeasurement.insertAndReturnId(addGlucoseMeasurement);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<AddGlucoseMeasurement>> getAddGlucoseMeasurementNotSynced() {
    // Selects readings still marked 0 in the synced column.
    final String _sql = "select * from add_glucose_measurement where add_glucose_measurement_is_synced = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<AddGlucoseMeasurement>>() {
      @Override
      public List<AddGlucoseMeasurement> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "add_glucose_measurement_id");
          final int _cursorIndexOfMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "add_glucose_measurement_measurement");
          final int _cursorIndexOfLastMealId = CursorUtil.getColumnIndexOrThrow(_cursor, "add_glucose_measurement_last_meal_id");
          final int _cursorIndexOfMentalStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "add_glucose_measurement_mental_state");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "add_glucose_measurement_date");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "add_glucose_measurement_is_synced");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "add_glucose_measurement_unit");
          final List<AddGlucoseMeasurement> _result = new ArrayList<AddGlucoseMeasurement>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AddGlucoseMeasurement _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpMeasurement;
            _tmpMeasurement = _cursor.getInt(_cursorIndexOfMeasurement);
            final int _tmpLastMealId;
            _tmpLastMealId = _cursor.getInt(_cursorIndexOfLastMealId);
            final int _tmpMentalStateId;
            _tmpMentalStateId = _cursor.getInt(_cursorIndexOfMentalStateId);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final boolean _tmpIsSynced;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSynced);
            // Non-zero stored values count as synced.
            _tmpIsSynced = _tmp != 0;
            final int _tmpUnit;
            _tmpUnit = _cursor.getInt(_cursorIndexOfUnit);
            // Arguments follow the AddGlucoseMeasurement constructor, with the mental state column
            // going to the MentalStateId position.
            _item = new AddGlucoseMeasurement(_tmpId,_tmpMeasurement,_tmpLastMealId,_tmpMentalStateId,_tmpDate,_tmpIsSynced,_tmpUnit);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> updateAddGlucoseMeasurement(final int id, final boolean isSynced) {
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAddGlucoseMeasurement.acquire();
        __db.beginTransaction();
        try {
          int _argIndex = 1;
          final int _tmp;
          _tmp = isSynced ? 1 : 0;
          _stmt.bindLong(_argIndex, _tmp);
          _argIndex = 2;
          _stmt.bindLong(_argIndex, id);
          // The count covers only the row whose id matched the second placeholder.
          final java.lang.Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Released in finally so a failed update still returns the statement for reuse.
          __preparedStmtOfUpdateAddGlucoseMeasurement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<ListGlucoseMeasurementsAverage>> getGlucoseMeasurementAverage(final String sort) {
    // Returns every average row stored under the given sort; a null sort matches nothing.
    final String _sql = "select * from list_glucose_measurements_average where list_glucose_measurements_average_sort = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sort == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sort);
    }
    return RxRoom.createSingle(new Callable<List<ListGlucoseMeasurementsAverage>>() {
      @Override
      public List<ListGlucoseMeasurementsAverage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "list_glucose_measurements_average_sort");
          final int _cursorIndexOfAverage = CursorUtil.getColumnIndexOrThrow(_cursor, "list_glucose_measurements_average_average");
          final List<ListGlucoseMeasurementsAverage> _result = new ArrayList<ListGlucoseMeasurementsAverage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ListGlucoseMeasurementsAverage _item;
            final String _tmpSort;
            _tmpSort = _cursor.getString(_cursorIndexOfSort);
            final int _tmpAverage;
            _tmpAverage = _cursor.getInt(_cursorIndexOfAverage);
            _item = new ListGlucoseMeasurementsAverage(_tmpSort,_tmpAverage);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Long> insertGlucoseMeasurementAverage(final ListGlucoseMeasurementsAverage average) {
    return RxRoom.createSingle(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfListGlucoseMeasurementsAverage.insertAndReturnId(average);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<GlucoseMeasurementsListItem>> getGlucoseMeasurementsListItem(final String sort) {
    // Returns the list items stored under the given sort; a null sort gives an empty list.
    final String _sql = "select * from glucose_measurements_list_item where glucose_measurements_list_item_sort = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sort == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sort);
    }
    return RxRoom.createSingle(new Callable<List<GlucoseMeasurementsListItem>>() {
      @Override
      public List<GlucoseMeasurementsListItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "glucose_measurements_list_item_sort");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "glucose_measurements_list_item_id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "glucose_measurements_list_item_amount");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "glucose_measurements_list_item_color");
          final int _cursorIndexOfHex = CursorUtil.getColumnIndexOrThrow(_cursor, "glucose_measurements_list_item_hex");
          final int _cursorIndexOfMeasurementDate = CursorUtil.getColumnIndexOrThrow(_cursor, "glucose_measurements_list_item_measurement_date");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "glucose_measurements_list_item_state");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "glucose_measurements_list_item_unit");
          final List<GlucoseMeasurementsListItem> _result = new ArrayList<GlucoseMeasurementsListItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GlucoseMeasurementsListItem _item;
            final String _tmpSort;
            _tmpSort = _cursor.getString(_cursorIndexOfSort);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpAmount;
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            final String _tmpHex;
            _tmpHex = _cursor.getString(_cursorIndexOfHex);
            final long _tmpMeasurementDate;
            _tmpMeasurementDate = _cursor.getLong(_cursorIndexOfMeasurementDate);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            final String _tmpUnit;
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            _item = new GlucoseMeasurementsListItem(_tmpSort,_tmpId,_tmpAmount,_tmpColor,_tmpHex,_tmpMeasurementDate,_tmpState,_tmpUnit);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Long>> insertGlucoseMeasurementsListItem(final List<GlucoseMeasurementsListItem> list) {
    return RxRoom.createSingle(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnIdsList inserts the elements in list order and returns their rowids in
          // that order; an empty list gives an empty result, and because all inserts share one
          // transaction, a failure on any element rolls back the ones before it.
          List<Long> _result = __insertionAdapterOfGlucoseMeasurementsListItem.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<GlucoseMeasurementChartDataSetItem>> getGlucoseMeasurementChartDataSetItem(final String sort) {
    // Returns the chart items stored under the given sort; a null sort matches no row.
    final String _sql = "select * from glucose_chart_data_set_item where glucose_chart_data_set_item_sort = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sort == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sort);
    }
    return RxRoom.createSingle(new Callable<List<GlucoseMeasurementChartDataSetItem>>() {
      @Override
      public List<GlucoseMeasurementChartDataSetItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "glucose_chart_data_set_item_sort");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "glucose_chart_data_set_item_id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "glucose_chart_data_set_item_amount");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "glucose_chart_data_set_item_color");
          final int _cursorIndexOfHex = CursorUtil.getColumnIndexOrThrow(_cursor, "glucose_chart_data_set_item_hex");
          final List<GlucoseMeasurementChartDataSetItem> _result = new ArrayList<GlucoseMeasurementChartDataSetItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GlucoseMeasurementChartDataSetItem _item;
            final String _tmpSort;
            _tmpSort = _cursor.getString(_cursorIndexOfSort);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpAmount;
            _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
            final String _tmpColor;
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
            final String _tmpHex;
            _tmpHex = _cursor.getString(_cursorIndexOfHex);
            _item = new GlucoseMeasurementChartDataSetItem(_tmpSort,_tmpId,_tmpAmount,_tmpColor,_tmpHex);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Long>> insertGlucoseMeasurementChartDataSetItem(final List<GlucoseMeasurementChartDataSetItem> list) {
    return RxRoom.createSingle(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Same batch rule as the list items: all elements commit together or, if one insert
          // throws, none do.
          List<Long> _result = __insertionAdapterOfGlucoseMeasurementChartDataSetItem.insertAndReturnIdsList(list);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
