/*
 * Builds the SQLite schema behind MazbootDatabase and connects it to the Room library's open,
 * migration and change-tracking steps. createOpenHelper wraps a RoomOpenHelper.Delegate, and the
 * library calls its methods while opening the file: createAllTables for a new file, dropAllTables
 * before recreating on a destructive migration, onValidateSchema to compare all 34 tables with
 * their expected columns, and onOpen once the database is ready. createInvalidationTracker lists
 * the same 34 tables, clearAllTables empties them, and dao returns one shared Dao_Impl. Table
 * names, columns and key orders repeat across these lists and must change together.
 */
package com.velnonix.domain.data.mazboot_database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.velnonix.domain.data.mazboot_database.dao.Dao;
import com.velnonix.domain.data.mazboot_database.dao.Dao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete subclass of MazbootDatabase; the Room library instantiates it and calls
 * createOpenHelper and createInvalidationTracker during build, so neither is called from elsewhere
 * in this class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MazbootDatabase_Impl extends MazbootDatabase {
  // Holds the single Dao_Impl once dao() has built it; volatile so a thread that sees a non-null
  // value through the unlocked read in dao() also sees a fully constructed object.
  private volatile Dao _dao;

  // Produces the helper that owns the database file; the file is not opened here but when the
  // returned helper is first asked for a database, which is when the delegate callbacks below run.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 5 is the schema version handed to the library; it compares this with the version stored
    // in the file to choose between create, migrate or plain open, so any change to the tables
    // below needs a new version and a matching migration path.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      // Runs only for a database that has no tables yet, or right after dropAllTables during a
      // destructive migration, so IF NOT EXISTS guards against a partly built file rather than
      // normal reuse.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Single-integer-key tables such as this one allow one row per user_info_id; every column
        // is NOT NULL, so the DAO must supply a non-null value for each TEXT field, with an empty
        // string as the only way to store "no value".
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`user_info_id` INTEGER NOT NULL, `city_name` TEXT NOT NULL, `country_name` TEXT NOT NULL, `area_name` TEXT NOT NULL, `email` TEXT NOT NULL, `first_name` TEXT NOT NULL, `full_name` TEXT NOT NULL, `last_login` INTEGER NOT NULL, `last_name` TEXT NOT NULL, `phone` TEXT NOT NULL, `phone_country_code` TEXT NOT NULL, `phone_verified` INTEGER NOT NULL, `token` TEXT NOT NULL, `username` TEXT NOT NULL, `photo_url` TEXT NOT NULL, `is_premium` INTEGER NOT NULL, `premium_type` TEXT NOT NULL, PRIMARY KEY(`user_info_id`))");
        // Flag-like columns are stored as INTEGER because SQLite has no boolean type; the mapping
        // between integers and Java values is done outside this class, and the column list here
        // must match the validation map built in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `patient_info` (`patient_info_id` INTEGER NOT NULL, `ask_anticoag` INTEGER NOT NULL, `ask_area` INTEGER NOT NULL, `ask_city` INTEGER NOT NULL, `ask_country` INTEGER NOT NULL, `ask_cvdhist` INTEGER NOT NULL, `ask_have_pressure` INTEGER NOT NULL, `ask_height` INTEGER NOT NULL, `ask_smoker` INTEGER NOT NULL, `ask_statin` INTEGER NOT NULL, `medical_insurance` INTEGER NOT NULL, `ask_glucose_meter` INTEGER NOT NULL, `ask_visit_doctor` INTEGER NOT NULL, `diagnosis_date` INTEGER NOT NULL, `glucose_type` TEXT NOT NULL, `glucose_type_id` INTEGER NOT NULL, `have_pressure` INTEGER NOT NULL, `height` INTEGER NOT NULL, `is_smoker` INTEGER NOT NULL, PRIMARY KEY(`patient_info_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_info` (`id` INTEGER NOT NULL, `app_version_android` TEXT NOT NULL, `app_version_ios` TEXT NOT NULL, `is_profile_complete` INTEGER NOT NULL, `is_social_account` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `patient_points` (`patient_points_id` INTEGER NOT NULL, `level` INTEGER NOT NULL, `points` INTEGER NOT NULL, `stage` INTEGER NOT NULL, PRIMARY KEY(`patient_points_id`))");
        // The key is the TEXT sort column, not the integer id, so this table holds at most one row
        // per sort value; two rows with sort "a" and ids 1 and 2 would collide on the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_chart_a1c_amount` (`home_chart_a1c_amount_sort` TEXT NOT NULL, `home_chart_a1c_amount_id` INTEGER NOT NULL, `home_chart_a1c_amount_a1c` TEXT NOT NULL, `home_chart_a1c_amount_color` TEXT NOT NULL, PRIMARY KEY(`home_chart_a1c_amount_sort`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_chart_glucose_avg` (`home_chart_glucose_avg_sort` TEXT NOT NULL, `home_chart_glucose_avg_id` INTEGER NOT NULL, `home_chart_glucose_avg_avg` INTEGER NOT NULL, `home_chart_glucose_avg_color` TEXT NOT NULL, PRIMARY KEY(`home_chart_glucose_avg_sort`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_chart_glucose_measurements` (`home_chart_glucose_measurements_sort` TEXT NOT NULL, `home_chart_glucose_measurements_id` INTEGER NOT NULL, `home_chart_glucose_measurements_all` INTEGER NOT NULL, `home_chart_glucose_measurements_high` INTEGER NOT NULL, `home_chart_glucose_measurements_low` INTEGER NOT NULL, `home_chart_glucose_measurements_normal` INTEGER NOT NULL, PRIMARY KEY(`home_chart_glucose_measurements_sort`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_glucose_measurements` (`home_glucose_measurements_id` INTEGER NOT NULL, `home_glucose_measurements_color_hex` TEXT NOT NULL, `home_glucose_measurements_comment` TEXT NOT NULL, `home_glucose_measurements_date_measurement` INTEGER NOT NULL, `home_glucose_measurements_last_measurement` INTEGER NOT NULL, `home_glucose_measurements_is_empty` INTEGER NOT NULL, PRIMARY KEY(`home_glucose_measurements_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_meal` (`home_meal_id` INTEGER NOT NULL, `home_meal_color_hex` TEXT NOT NULL, `home_meal_comment` TEXT NOT NULL, `home_meal_date_meal` INTEGER NOT NULL, `home_meal_last_meal` TEXT NOT NULL, `home_meal_is_empty` INTEGER NOT NULL, PRIMARY KEY(`home_meal_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_drug` (`home_drug_id` INTEGER NOT NULL, `home_drug_date` TEXT NOT NULL, `home_drug_drug_name` TEXT NOT NULL, `home_drug_drug_qty` TEXT NOT NULL, `home_drug_is_empty` INTEGER NOT NULL, PRIMARY KEY(`home_drug_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_blood_pressure` (`home_blood_pressure_id` INTEGER NOT NULL, `home_blood_pressure_pressure` TEXT NOT NULL, `home_blood_pressure_date` INTEGER NOT NULL, `home_blood_pressure_color_hex` TEXT NOT NULL, `home_blood_pressure_is_empty` INTEGER NOT NULL, PRIMARY KEY(`home_blood_pressure_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_checkup` (`home_checkup_id` INTEGER NOT NULL, `home_checkup_date_checkup` INTEGER NOT NULL, `home_checkup_is_empty` INTEGER NOT NULL, `name_checkup_name` TEXT NOT NULL, PRIMARY KEY(`home_checkup_id`))");
        // home_fitness_weight is the only REAL column in the schema; changing its type here
        // without changing the "REAL" entry in the validation map would make every open fail
        // validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_fitness` (`home_fitness_id` INTEGER NOT NULL, `home_fitness_active_time` INTEGER NOT NULL, `home_fitness_date` INTEGER NOT NULL, `home_fitness_is_empty` INTEGER NOT NULL, `home_fitness_weight` REAL NOT NULL, PRIMARY KEY(`home_fitness_id`))");
        // AUTOINCREMENT makes SQLite hand out a new increasing id whenever the row is inserted
        // without one, and it never reuses ids of deleted rows; the same pattern is used by
        // add_meal and add_blood_pressure_table, each of which also carries an integer synced
        // column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `add_glucose_measurement` (`add_glucose_measurement_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `add_glucose_measurement_measurement` INTEGER NOT NULL, `add_glucose_measurement_last_meal_id` INTEGER NOT NULL, `add_glucose_measurement_mental_state` INTEGER NOT NULL, `add_glucose_measurement_date` INTEGER NOT NULL, `add_glucose_measurement_is_synced` INTEGER NOT NULL, `add_glucose_measurement_unit` INTEGER NOT NULL)");
        // Composite key on (sort, id): rows ("a", 1) and ("a", 2) can coexist, but a second ("a",
        // 1) collides; the key order here must agree with the positions 1 and 2 given to these
        // columns during validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `glucose_chart_data_set_item` (`glucose_chart_data_set_item_sort` TEXT NOT NULL, `glucose_chart_data_set_item_id` INTEGER NOT NULL, `glucose_chart_data_set_item_amount` INTEGER NOT NULL, `glucose_chart_data_set_item_color` TEXT NOT NULL, `glucose_chart_data_set_item_hex` TEXT NOT NULL, PRIMARY KEY(`glucose_chart_data_set_item_sort`, `glucose_chart_data_set_item_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `glucose_measurements_list_item` (`glucose_measurements_list_item_sort` TEXT NOT NULL, `glucose_measurements_list_item_id` INTEGER NOT NULL, `glucose_measurements_list_item_amount` INTEGER NOT NULL, `glucose_measurements_list_item_color` TEXT NOT NULL, `glucose_measurements_list_item_hex` TEXT NOT NULL, `glucose_measurements_list_item_measurement_date` INTEGER NOT NULL, `glucose_measurements_list_item_state` TEXT NOT NULL, `glucose_measurements_list_item_unit` TEXT NOT NULL, PRIMARY KEY(`glucose_measurements_list_item_sort`, `glucose_measurements_list_item_id`))");
        // Only two columns, keyed by the sort text, so one average value is stored per sort value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `list_glucose_measurements_average` (`list_glucose_measurements_average_sort` TEXT NOT NULL, `list_glucose_measurements_average_average` INTEGER NOT NULL, PRIMARY KEY(`list_glucose_measurements_average_sort`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `add_meal` (`add_meal_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `add_meal_meal_type` INTEGER NOT NULL, `add_meal_meal_ingredients` TEXT NOT NULL, `add_meal_meal_date` INTEGER NOT NULL, `add_meal_meal_is_synced` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `glucose_overview_data` (`glucose_overview_id` INTEGER NOT NULL, `glucose_overview_glucose_overview_data` TEXT NOT NULL, PRIMARY KEY(`glucose_overview_id`))");
        // The first of several tables that keep a whole payload in one TEXT data column; here the
        // key is (sort, page), so each sort value can hold one data blob per page number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `list_meals_data_table` (`sort` TEXT NOT NULL, `page` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`sort`, `page`))");
        // The payload column is named mealDetails rather than data, and that exact spelling is
        // what validation expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `meal_details_table` (`id` INTEGER NOT NULL, `mealDetails` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `add_blood_pressure_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `systolic` INTEGER NOT NULL, `diastolic` INTEGER NOT NULL, `date` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `list_blood_pressure_table` (`id` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lab_investigations_listing_data_table` (`id` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `a1c_listing_data_table` (`id` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Same shape as list_meals_data_table: one TEXT data payload per (sort, page) pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `drug_list_all_table` (`sort` TEXT NOT NULL, `page` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`sort`, `page`))");
        // Three-column key; the same sort and page can store separate data for different drug_id
        // values, and validation expects sort, page, drug_id at key positions 1, 2 and 3.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `drug_list_one_drug_table` (`sort` TEXT NOT NULL, `page` INTEGER NOT NULL, `drug_id` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`sort`, `page`, `drug_id`))");
        // Key order here is page first, then sort, the reverse of drug_list_all_table; validation
        // checks positions, so the two tables are not interchangeable even though they have the
        // same columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `drug_list_pre_table` (`page` INTEGER NOT NULL, `sort` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`page`, `sort`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `weight_list_data_table` (`page` INTEGER NOT NULL, `sort` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`page`, `sort`))");
        // Keyed only by page, so one data payload is stored per page number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notifications_data_table` (`page` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`page`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `daily_tips_table` (`id` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `packages_tables` (`id` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `coach_info_table` (`id` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `doctors_list_data_table` (`page` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`page`))");
        // Bookkeeping table read by the library rather than by the DAO; it is not listed in
        // dropAllTables, clearAllTables, validation or the invalidation tracker, so its row
        // survives destructive migrations and clearing.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps exactly one row and overwrites it on each
        // recreate; the stored string must equal the first hash passed to RoomOpenHelper below,
        // otherwise the library rejects the file on the next open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '61fd67413244092dda07423e8dc36ed6')");
      }

      // Called by the library for destructive migration before createAllTables runs again; IF
      // EXISTS lets it work on a file where only some tables were ever created.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Every user table is dropped, so all local rows are lost, including rows in the three
        // autoincrement tables that carry a synced column.
        _db.execSQL("DROP TABLE IF EXISTS `user_info`");
        _db.execSQL("DROP TABLE IF EXISTS `patient_info`");
        _db.execSQL("DROP TABLE IF EXISTS `app_info`");
        _db.execSQL("DROP TABLE IF EXISTS `patient_points`");
        _db.execSQL("DROP TABLE IF EXISTS `home_chart_a1c_amount`");
        _db.execSQL("DROP TABLE IF EXISTS `home_chart_glucose_avg`");
        _db.execSQL("DROP TABLE IF EXISTS `home_chart_glucose_measurements`");
        _db.execSQL("DROP TABLE IF EXISTS `home_glucose_measurements`");
        _db.execSQL("DROP TABLE IF EXISTS `home_meal`");
        _db.execSQL("DROP TABLE IF EXISTS `home_drug`");
        _db.execSQL("DROP TABLE IF EXISTS `home_blood_pressure`");
        _db.execSQL("DROP TABLE IF EXISTS `home_checkup`");
        _db.execSQL("DROP TABLE IF EXISTS `home_fitness`");
        _db.execSQL("DROP TABLE IF EXISTS `add_glucose_measurement`");
        _db.execSQL("DROP TABLE IF EXISTS `glucose_chart_data_set_item`");
        _db.execSQL("DROP TABLE IF EXISTS `glucose_measurements_list_item`");
        _db.execSQL("DROP TABLE IF EXISTS `list_glucose_measurements_average`");
        _db.execSQL("DROP TABLE IF EXISTS `add_meal`");
        _db.execSQL("DROP TABLE IF EXISTS `glucose_overview_data`");
        _db.execSQL("DROP TABLE IF EXISTS `list_meals_data_table`");
        _db.execSQL("DROP TABLE IF EXISTS `meal_details_table`");
        _db.execSQL("DROP TABLE IF EXISTS `add_blood_pressure_table`");
        _db.execSQL("DROP TABLE IF EXISTS `list_blood_pressure_table`");
        _db.execSQL("DROP TABLE IF EXISTS `lab_investigations_listing_data_table`");
        _db.execSQL("DROP TABLE IF EXISTS `a1c_listing_data_table`");
        _db.execSQL("DROP TABLE IF EXISTS `drug_list_all_table`");
        _db.execSQL("DROP TABLE IF EXISTS `drug_list_one_drug_table`");
        _db.execSQL("DROP TABLE IF EXISTS `drug_list_pre_table`");
        _db.execSQL("DROP TABLE IF EXISTS `weight_list_data_table`");
        _db.execSQL("DROP TABLE IF EXISTS `notifications_data_table`");
        _db.execSQL("DROP TABLE IF EXISTS `daily_tips_table`");
        _db.execSQL("DROP TABLE IF EXISTS `packages_tables`");
        _db.execSQL("DROP TABLE IF EXISTS `coach_info_table`");
        _db.execSQL("DROP TABLE IF EXISTS `doctors_list_data_table`");
        // mCallbacks is the list of RoomDatabase.Callback objects registered on the builder; it
        // can be null when none were added, which is why every callback loop in this delegate
        // checks it first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Listeners hear about the destructive migration only after all tables are gone, so
            // they see an empty schema and can repopulate after createAllTables.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables has built a fresh database, letting registered callbacks seed
      // data into the new, empty tables.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every successful open, after creation, migration and validation have completed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection on the base class before anything else, since the
        // invalidation tracker set up next and any callback code that queries through this
        // database rely on it.
        mDatabase = _db;
        // Sets up the tracking state the invalidation tracker uses on this connection; it comes
        // before the callbacks so that writes they make are reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run; removing FTS sync triggers first keeps migrations from
      // failing on triggers that point at tables the migration changes, and the schema here has no
      // FTS tables to recreate them for.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Runs after a migration and compares the live schema of every listed table with the
      // expected layout, stopping at the first table that differs; the library treats a false
      // result as a failed migration and refuses to open the database.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's initial capacity matches the column count, 17 here; each Column gives name,
        // declared type, NOT NULL flag, primary key position (0 when not in the key) and default
        // value.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(17);
        // Position 1 marks user_info_id as the only key column; every other column is 0, matching
        // PRIMARY KEY(`user_info_id`) in createAllTables.
        _columnsUserInfo.put("user_info_id", new TableInfo.Column("user_info_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("city_name", new TableInfo.Column("city_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("country_name", new TableInfo.Column("country_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("area_name", new TableInfo.Column("area_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("full_name", new TableInfo.Column("full_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("last_login", new TableInfo.Column("last_login", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("phone", new TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("phone_country_code", new TableInfo.Column("phone_country_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("phone_verified", new TableInfo.Column("phone_verified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("photo_url", new TableInfo.Column("photo_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("is_premium", new TableInfo.Column("is_premium", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("premium_type", new TableInfo.Column("premium_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so these sets are empty; adding an index to the
        // CREATE statement without adding it here would make validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        // Builds the layout createAllTables is meant to produce, for comparison with what is
        // actually in the file.
        final TableInfo _infoUserInfo = new TableInfo("user_info", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        // Reads the current columns, keys and indices of the table from the open database; a
        // missing table yields an empty description that cannot equal the expected one.
        final TableInfo _existingUserInfo = TableInfo.read(_db, "user_info");
        // Equality covers name, column set (type, nullability, key position) and the foreign key
        // and index sets; the column descriptions carry no autoincrement flag, so only these
        // properties are compared.
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          // The message names the table, the entity class bound to it, and prints expected and
          // found layouts so a maintainer can see which column diverged.
          return new RoomOpenHelper.ValidationResult(false, "user_info(com.velnonix.entity.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // Capacity 19 matches the nineteen columns of patient_info; only patient_info_id has a key
        // position.
        final HashMap<String, TableInfo.Column> _columnsPatientInfo = new HashMap<String, TableInfo.Column>(19);
        _columnsPatientInfo.put("patient_info_id", new TableInfo.Column("patient_info_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientInfo.put("ask_anticoag", new TableInfo.Column("ask_anticoag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientInfo.put("ask_area", new TableInfo.Column("ask_area", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientInfo.put("ask_city", new TableInfo.Column("ask_city", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientInfo.put("ask_country", new TableInfo.Column("ask_country", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientInfo.put("ask_cvdhist", new TableInfo.Column("ask_cvdhist", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientInfo.put("ask_have_pressure", new TableInfo.Column("ask_have_pressure", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientInfo.put("ask_height", new TableInfo.Column("ask_height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientInfo.put("ask_smoker", new TableInfo.Column("ask_smoker", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientInfo.put("ask_statin", new TableInfo.Column("ask_statin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientInfo.put("medical_insurance", new TableInfo.Column("medical_insurance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientInfo.put("ask_glucose_meter", new TableInfo.Column("ask_glucose_meter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientInfo.put("ask_visit_doctor", new TableInfo.Column("ask_visit_doctor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientInfo.put("diagnosis_date", new TableInfo.Column("diagnosis_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientInfo.put("glucose_type", new TableInfo.Column("glucose_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientInfo.put("glucose_type_id", new TableInfo.Column("glucose_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientInfo.put("have_pressure", new TableInfo.Column("have_pressure", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientInfo.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientInfo.put("is_smoker", new TableInfo.Column("is_smoker", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPatientInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPatientInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPatientInfo = new TableInfo("patient_info", _columnsPatientInfo, _foreignKeysPatientInfo, _indicesPatientInfo);
        final TableInfo _existingPatientInfo = TableInfo.read(_db, "patient_info");
        if (!_infoPatientInfo.equals(_existingPatientInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "patient_info(com.velnonix.entity.PatientInfo).\n"
                  + " Expected:\n" + _infoPatientInfo + "\n"
                  + " Found:\n" + _existingPatientInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsAppInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsAppInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("app_version_android", new TableInfo.Column("app_version_android", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("app_version_ios", new TableInfo.Column("app_version_ios", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("is_profile_complete", new TableInfo.Column("is_profile_complete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppInfo.put("is_social_account", new TableInfo.Column("is_social_account", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppInfo = new TableInfo("app_info", _columnsAppInfo, _foreignKeysAppInfo, _indicesAppInfo);
        final TableInfo _existingAppInfo = TableInfo.read(_db, "app_info");
        if (!_infoAppInfo.equals(_existingAppInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "app_info(com.velnonix.entity.AppInfo).\n"
                  + " Expected:\n" + _infoAppInfo + "\n"
                  + " Found:\n" + _existingAppInfo);
        }
        // Four columns, with patient_points_id as the single key column at position 1.
        final HashMap<String, TableInfo.Column> _columnsPatientPoints = new HashMap<String, TableInfo.Column>(4);
        _columnsPatientPoints.put("patient_points_id", new TableInfo.Column("patient_points_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientPoints.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientPoints.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPatientPoints.put("stage", new TableInfo.Column("stage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPatientPoints = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPatientPoints = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPatientPoints = new TableInfo("patient_points", _columnsPatientPoints, _foreignKeysPatientPoints, _indicesPatientPoints);
        final TableInfo _existingPatientPoints = TableInfo.read(_db, "patient_points");
        if (!_infoPatientPoints.equals(_existingPatientPoints)) {
          return new RoomOpenHelper.ValidationResult(false, "patient_points(com.velnonix.entity.PatientPoints).\n"
                  + " Expected:\n" + _infoPatientPoints + "\n"
                  + " Found:\n" + _existingPatientPoints);
        }
        // In the home_chart tables the TEXT sort column is key position 1 and the integer id
        // column is position 0, so id is an ordinary column here.
        final HashMap<String, TableInfo.Column> _columnsHomeChartA1cAmount = new HashMap<String, TableInfo.Column>(4);
        _columnsHomeChartA1cAmount.put("home_chart_a1c_amount_sort", new TableInfo.Column("home_chart_a1c_amount_sort", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeChartA1cAmount.put("home_chart_a1c_amount_id", new TableInfo.Column("home_chart_a1c_amount_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeChartA1cAmount.put("home_chart_a1c_amount_a1c", new TableInfo.Column("home_chart_a1c_amount_a1c", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeChartA1cAmount.put("home_chart_a1c_amount_color", new TableInfo.Column("home_chart_a1c_amount_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeChartA1cAmount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeChartA1cAmount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeChartA1cAmount = new TableInfo("home_chart_a1c_amount", _columnsHomeChartA1cAmount, _foreignKeysHomeChartA1cAmount, _indicesHomeChartA1cAmount);
        final TableInfo _existingHomeChartA1cAmount = TableInfo.read(_db, "home_chart_a1c_amount");
        if (!_infoHomeChartA1cAmount.equals(_existingHomeChartA1cAmount)) {
          return new RoomOpenHelper.ValidationResult(false, "home_chart_a1c_amount(com.velnonix.entity.HomeChartA1cAmount).\n"
                  + " Expected:\n" + _infoHomeChartA1cAmount + "\n"
                  + " Found:\n" + _existingHomeChartA1cAmount);
        }
        final HashMap<String, TableInfo.Column> _columnsHomeChartGlucoseAvg = new HashMap<String, TableInfo.Column>(4);
        _columnsHomeChartGlucoseAvg.put("home_chart_glucose_avg_sort", new TableInfo.Column("home_chart_glucose_avg_sort", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeChartGlucoseAvg.put("home_chart_glucose_avg_id", new TableInfo.Column("home_chart_glucose_avg_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeChartGlucoseAvg.put("home_chart_glucose_avg_avg", new TableInfo.Column("home_chart_glucose_avg_avg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeChartGlucoseAvg.put("home_chart_glucose_avg_color", new TableInfo.Column("home_chart_glucose_avg_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeChartGlucoseAvg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeChartGlucoseAvg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeChartGlucoseAvg = new TableInfo("home_chart_glucose_avg", _columnsHomeChartGlucoseAvg, _foreignKeysHomeChartGlucoseAvg, _indicesHomeChartGlucoseAvg);
        final TableInfo _existingHomeChartGlucoseAvg = TableInfo.read(_db, "home_chart_glucose_avg");
        if (!_infoHomeChartGlucoseAvg.equals(_existingHomeChartGlucoseAvg)) {
          return new RoomOpenHelper.ValidationResult(false, "home_chart_glucose_avg(com.velnonix.entity.HomeChartGlucoseAvg).\n"
                  + " Expected:\n" + _infoHomeChartGlucoseAvg + "\n"
                  + " Found:\n" + _existingHomeChartGlucoseAvg);
        }
        // Six columns; the four integer counts beside sort and id are plain NOT NULL columns
        // outside the key.
        final HashMap<String, TableInfo.Column> _columnsHomeChartGlucoseMeasurements = new HashMap<String, TableInfo.Column>(6);
        _columnsHomeChartGlucoseMeasurements.put("home_chart_glucose_measurements_sort", new TableInfo.Column("home_chart_glucose_measurements_sort", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeChartGlucoseMeasurements.put("home_chart_glucose_measurements_id", new TableInfo.Column("home_chart_glucose_measurements_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeChartGlucoseMeasurements.put("home_chart_glucose_measurements_all", new TableInfo.Column("home_chart_glucose_measurements_all", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeChartGlucoseMeasurements.put("home_chart_glucose_measurements_high", new TableInfo.Column("home_chart_glucose_measurements_high", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeChartGlucoseMeasurements.put("home_chart_glucose_measurements_low", new TableInfo.Column("home_chart_glucose_measurements_low", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeChartGlucoseMeasurements.put("home_chart_glucose_measurements_normal", new TableInfo.Column("home_chart_glucose_measurements_normal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeChartGlucoseMeasurements = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeChartGlucoseMeasurements = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeChartGlucoseMeasurements = new TableInfo("home_chart_glucose_measurements", _columnsHomeChartGlucoseMeasurements, _foreignKeysHomeChartGlucoseMeasurements, _indicesHomeChartGlucoseMeasurements);
        final TableInfo _existingHomeChartGlucoseMeasurements = TableInfo.read(_db, "home_chart_glucose_measurements");
        if (!_infoHomeChartGlucoseMeasurements.equals(_existingHomeChartGlucoseMeasurements)) {
          return new RoomOpenHelper.ValidationResult(false, "home_chart_glucose_measurements(com.velnonix.entity.HomeChartGlucoseMeasurements).\n"
                  + " Expected:\n" + _infoHomeChartGlucoseMeasurements + "\n"
                  + " Found:\n" + _existingHomeChartGlucoseMeasurements);
        }
        final HashMap<String, TableInfo.Column> _columnsHomeGlucoseMeasurements = new HashMap<String, TableInfo.Column>(6);
        _columnsHomeGlucoseMeasurements.put("home_glucose_measurements_id", new TableInfo.Column("home_glucose_measurements_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeGlucoseMeasurements.put("home_glucose_measurements_color_hex", new TableInfo.Column("home_glucose_measurements_color_hex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeGlucoseMeasurements.put("home_glucose_measurements_comment", new TableInfo.Column("home_glucose_measurements_comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeGlucoseMeasurements.put("home_glucose_measurements_date_measurement", new TableInfo.Column("home_glucose_measurements_date_measurement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeGlucoseMeasurements.put("home_glucose_measurements_last_measurement", new TableInfo.Column("home_glucose_measurements_last_measurement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeGlucoseMeasurements.put("home_glucose_measurements_is_empty", new TableInfo.Column("home_glucose_measurements_is_empty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeGlucoseMeasurements = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeGlucoseMeasurements = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeGlucoseMeasurements = new TableInfo("home_glucose_measurements", _columnsHomeGlucoseMeasurements, _foreignKeysHomeGlucoseMeasurements, _indicesHomeGlucoseMeasurements);
        final TableInfo _existingHomeGlucoseMeasurements = TableInfo.read(_db, "home_glucose_measurements");
        if (!_infoHomeGlucoseMeasurements.equals(_existingHomeGlucoseMeasurements)) {
          return new RoomOpenHelper.ValidationResult(false, "home_glucose_measurements(com.velnonix.entity.HomeGlucoseMeasurements).\n"
                  + " Expected:\n" + _infoHomeGlucoseMeasurements + "\n"
                  + " Found:\n" + _existingHomeGlucoseMeasurements);
        }
        final HashMap<String, TableInfo.Column> _columnsHomeMeal = new HashMap<String, TableInfo.Column>(6);
        _columnsHomeMeal.put("home_meal_id", new TableInfo.Column("home_meal_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeMeal.put("home_meal_color_hex", new TableInfo.Column("home_meal_color_hex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeMeal.put("home_meal_comment", new TableInfo.Column("home_meal_comment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeMeal.put("home_meal_date_meal", new TableInfo.Column("home_meal_date_meal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeMeal.put("home_meal_last_meal", new TableInfo.Column("home_meal_last_meal", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeMeal.put("home_meal_is_empty", new TableInfo.Column("home_meal_is_empty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeMeal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeMeal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeMeal = new TableInfo("home_meal", _columnsHomeMeal, _foreignKeysHomeMeal, _indicesHomeMeal);
        final TableInfo _existingHomeMeal = TableInfo.read(_db, "home_meal");
        if (!_infoHomeMeal.equals(_existingHomeMeal)) {
          return new RoomOpenHelper.ValidationResult(false, "home_meal(com.velnonix.entity.HomeMeal).\n"
                  + " Expected:\n" + _infoHomeMeal + "\n"
                  + " Found:\n" + _existingHomeMeal);
        }
        // home_drug_date is declared TEXT while the date columns of the other home tables are
        // INTEGER; validation checks the declared type, so this difference has to stay in sync
        // with createAllTables.
        final HashMap<String, TableInfo.Column> _columnsHomeDrug = new HashMap<String, TableInfo.Column>(5);
        _columnsHomeDrug.put("home_drug_id", new TableInfo.Column("home_drug_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeDrug.put("home_drug_date", new TableInfo.Column("home_drug_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeDrug.put("home_drug_drug_name", new TableInfo.Column("home_drug_drug_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeDrug.put("home_drug_drug_qty", new TableInfo.Column("home_drug_drug_qty", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeDrug.put("home_drug_is_empty", new TableInfo.Column("home_drug_is_empty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeDrug = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeDrug = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeDrug = new TableInfo("home_drug", _columnsHomeDrug, _foreignKeysHomeDrug, _indicesHomeDrug);
        final TableInfo _existingHomeDrug = TableInfo.read(_db, "home_drug");
        if (!_infoHomeDrug.equals(_existingHomeDrug)) {
          return new RoomOpenHelper.ValidationResult(false, "home_drug(com.velnonix.entity.HomeDrug).\n"
                  + " Expected:\n" + _infoHomeDrug + "\n"
                  + " Found:\n" + _existingHomeDrug);
        }
        final HashMap<String, TableInfo.Column> _columnsHomeBloodPressure = new HashMap<String, TableInfo.Column>(5);
        _columnsHomeBloodPressure.put("home_blood_pressure_id", new TableInfo.Column("home_blood_pressure_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBloodPressure.put("home_blood_pressure_pressure", new TableInfo.Column("home_blood_pressure_pressure", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBloodPressure.put("home_blood_pressure_date", new TableInfo.Column("home_blood_pressure_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBloodPressure.put("home_blood_pressure_color_hex", new TableInfo.Column("home_blood_pressure_color_hex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeBloodPressure.put("home_blood_pressure_is_empty", new TableInfo.Column("home_blood_pressure_is_empty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeBloodPressure = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeBloodPressure = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeBloodPressure = new TableInfo("home_blood_pressure", _columnsHomeBloodPressure, _foreignKeysHomeBloodPressure, _indicesHomeBloodPressure);
        final TableInfo _existingHomeBloodPressure = TableInfo.read(_db, "home_blood_pressure");
        if (!_infoHomeBloodPressure.equals(_existingHomeBloodPressure)) {
          return new RoomOpenHelper.ValidationResult(false, "home_blood_pressure(com.velnonix.entity.HomeBloodPressure).\n"
                  + " Expected:\n" + _infoHomeBloodPressure + "\n"
                  + " Found:\n" + _existingHomeBloodPressure);
        }
        final HashMap<String, TableInfo.Column> _columnsHomeCheckup = new HashMap<String, TableInfo.Column>(4);
        _columnsHomeCheckup.put("home_checkup_id", new TableInfo.Column("home_checkup_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeCheckup.put("home_checkup_date_checkup", new TableInfo.Column("home_checkup_date_checkup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeCheckup.put("home_checkup_is_empty", new TableInfo.Column("home_checkup_is_empty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeCheckup.put("name_checkup_name", new TableInfo.Column("name_checkup_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeCheckup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeCheckup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeCheckup = new TableInfo("home_checkup", _columnsHomeCheckup, _foreignKeysHomeCheckup, _indicesHomeCheckup);
        final TableInfo _existingHomeCheckup = TableInfo.read(_db, "home_checkup");
        if (!_infoHomeCheckup.equals(_existingHomeCheckup)) {
          return new RoomOpenHelper.ValidationResult(false, "home_checkup(com.velnonix.entity.HomeCheckup).\n"
                  + " Expected:\n" + _infoHomeCheckup + "\n"
                  + " Found:\n" + _existingHomeCheckup);
        }
        final HashMap<String, TableInfo.Column> _columnsHomeFitness = new HashMap<String, TableInfo.Column>(5);
        _columnsHomeFitness.put("home_fitness_id", new TableInfo.Column("home_fitness_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeFitness.put("home_fitness_active_time", new TableInfo.Column("home_fitness_active_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeFitness.put("home_fitness_date", new TableInfo.Column("home_fitness_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeFitness.put("home_fitness_is_empty", new TableInfo.Column("home_fitness_is_empty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // REAL here must match the REAL type in the CREATE statement for home_fitness; an INTEGER
        // column would fail this check.
        _columnsHomeFitness.put("home_fitness_weight", new TableInfo.Column("home_fitness_weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeFitness = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHomeFitness = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHomeFitness = new TableInfo("home_fitness", _columnsHomeFitness, _foreignKeysHomeFitness, _indicesHomeFitness);
        final TableInfo _existingHomeFitness = TableInfo.read(_db, "home_fitness");
        if (!_infoHomeFitness.equals(_existingHomeFitness)) {
          return new RoomOpenHelper.ValidationResult(false, "home_fitness(com.velnonix.entity.HomeFitness).\n"
                  + " Expected:\n" + _infoHomeFitness + "\n"
                  + " Found:\n" + _existingHomeFitness);
        }
        // Seven columns; the autoincrement id is described like any other integer key at position
        // 1.
        final HashMap<String, TableInfo.Column> _columnsAddGlucoseMeasurement = new HashMap<String, TableInfo.Column>(7);
        _columnsAddGlucoseMeasurement.put("add_glucose_measurement_id", new TableInfo.Column("add_glucose_measurement_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddGlucoseMeasurement.put("add_glucose_measurement_measurement", new TableInfo.Column("add_glucose_measurement_measurement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddGlucoseMeasurement.put("add_glucose_measurement_last_meal_id", new TableInfo.Column("add_glucose_measurement_last_meal_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddGlucoseMeasurement.put("add_glucose_measurement_mental_state", new TableInfo.Column("add_glucose_measurement_mental_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddGlucoseMeasurement.put("add_glucose_measurement_date", new TableInfo.Column("add_glucose_measurement_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddGlucoseMeasurement.put("add_glucose_measurement_is_synced", new TableInfo.Column("add_glucose_measurement_is_synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddGlucoseMeasurement.put("add_glucose_measurement_unit", new TableInfo.Column("add_glucose_measurement_unit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddGlucoseMeasurement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddGlucoseMeasurement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddGlucoseMeasurement = new TableInfo("add_glucose_measurement", _columnsAddGlucoseMeasurement, _foreignKeysAddGlucoseMeasurement, _indicesAddGlucoseMeasurement);
        final TableInfo _existingAddGlucoseMeasurement = TableInfo.read(_db, "add_glucose_measurement");
        if (!_infoAddGlucoseMeasurement.equals(_existingAddGlucoseMeasurement)) {
          return new RoomOpenHelper.ValidationResult(false, "add_glucose_measurement(com.velnonix.entity.AddGlucoseMeasurement).\n"
                  + " Expected:\n" + _infoAddGlucoseMeasurement + "\n"
                  + " Found:\n" + _existingAddGlucoseMeasurement);
        }
        // Composite key: sort is position 1 and id position 2, the same order as PRIMARY KEY(sort,
        // id) in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsGlucoseChartDataSetItem = new HashMap<String, TableInfo.Column>(5);
        _columnsGlucoseChartDataSetItem.put("glucose_chart_data_set_item_sort", new TableInfo.Column("glucose_chart_data_set_item_sort", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucoseChartDataSetItem.put("glucose_chart_data_set_item_id", new TableInfo.Column("glucose_chart_data_set_item_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucoseChartDataSetItem.put("glucose_chart_data_set_item_amount", new TableInfo.Column("glucose_chart_data_set_item_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucoseChartDataSetItem.put("glucose_chart_data_set_item_color", new TableInfo.Column("glucose_chart_data_set_item_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucoseChartDataSetItem.put("glucose_chart_data_set_item_hex", new TableInfo.Column("glucose_chart_data_set_item_hex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlucoseChartDataSetItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGlucoseChartDataSetItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGlucoseChartDataSetItem = new TableInfo("glucose_chart_data_set_item", _columnsGlucoseChartDataSetItem, _foreignKeysGlucoseChartDataSetItem, _indicesGlucoseChartDataSetItem);
        final TableInfo _existingGlucoseChartDataSetItem = TableInfo.read(_db, "glucose_chart_data_set_item");
        if (!_infoGlucoseChartDataSetItem.equals(_existingGlucoseChartDataSetItem)) {
          return new RoomOpenHelper.ValidationResult(false, "glucose_chart_data_set_item(com.velnonix.entity.GlucoseMeasurementChartDataSetItem).\n"
                  + " Expected:\n" + _infoGlucoseChartDataSetItem + "\n"
                  + " Found:\n" + _existingGlucoseChartDataSetItem);
        }
        // Eight columns with the same (sort, id) two-part key as the chart data set table.
        final HashMap<String, TableInfo.Column> _columnsGlucoseMeasurementsListItem = new HashMap<String, TableInfo.Column>(8);
        _columnsGlucoseMeasurementsListItem.put("glucose_measurements_list_item_sort", new TableInfo.Column("glucose_measurements_list_item_sort", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucoseMeasurementsListItem.put("glucose_measurements_list_item_id", new TableInfo.Column("glucose_measurements_list_item_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucoseMeasurementsListItem.put("glucose_measurements_list_item_amount", new TableInfo.Column("glucose_measurements_list_item_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucoseMeasurementsListItem.put("glucose_measurements_list_item_color", new TableInfo.Column("glucose_measurements_list_item_color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucoseMeasurementsListItem.put("glucose_measurements_list_item_hex", new TableInfo.Column("glucose_measurements_list_item_hex", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucoseMeasurementsListItem.put("glucose_measurements_list_item_measurement_date", new TableInfo.Column("glucose_measurements_list_item_measurement_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucoseMeasurementsListItem.put("glucose_measurements_list_item_state", new TableInfo.Column("glucose_measurements_list_item_state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucoseMeasurementsListItem.put("glucose_measurements_list_item_unit", new TableInfo.Column("glucose_measurements_list_item_unit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlucoseMeasurementsListItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGlucoseMeasurementsListItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGlucoseMeasurementsListItem = new TableInfo("glucose_measurements_list_item", _columnsGlucoseMeasurementsListItem, _foreignKeysGlucoseMeasurementsListItem, _indicesGlucoseMeasurementsListItem);
        final TableInfo _existingGlucoseMeasurementsListItem = TableInfo.read(_db, "glucose_measurements_list_item");
        if (!_infoGlucoseMeasurementsListItem.equals(_existingGlucoseMeasurementsListItem)) {
          return new RoomOpenHelper.ValidationResult(false, "glucose_measurements_list_item(com.velnonix.entity.GlucoseMeasurementsListItem).\n"
                  + " Expected:\n" + _infoGlucoseMeasurementsListItem + "\n"
                  + " Found:\n" + _existingGlucoseMeasurementsListItem);
        }
        // Two columns; the sort text is the whole key.
        final HashMap<String, TableInfo.Column> _columnsListGlucoseMeasurementsAverage = new HashMap<String, TableInfo.Column>(2);
        _columnsListGlucoseMeasurementsAverage.put("list_glucose_measurements_average_sort", new TableInfo.Column("list_glucose_measurements_average_sort", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListGlucoseMeasurementsAverage.put("list_glucose_measurements_average_average", new TableInfo.Column("list_glucose_measurements_average_average", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysListGlucoseMeasurementsAverage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesListGlucoseMeasurementsAverage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoListGlucoseMeasurementsAverage = new TableInfo("list_glucose_measurements_average", _columnsListGlucoseMeasurementsAverage, _foreignKeysListGlucoseMeasurementsAverage, _indicesListGlucoseMeasurementsAverage);
        final TableInfo _existingListGlucoseMeasurementsAverage = TableInfo.read(_db, "list_glucose_measurements_average");
        if (!_infoListGlucoseMeasurementsAverage.equals(_existingListGlucoseMeasurementsAverage)) {
          // The entity class in this message sits in a different package from the other tables'
          // classes; the text only serves the error report.
          return new RoomOpenHelper.ValidationResult(false, "list_glucose_measurements_average(com.velnonix.entity.remote.ListGlucoseMeasurementsAverage).\n"
                  + " Expected:\n" + _infoListGlucoseMeasurementsAverage + "\n"
                  + " Found:\n" + _existingListGlucoseMeasurementsAverage);
        }
        // Five columns, keyed by the autoincrement add_meal_id.
        final HashMap<String, TableInfo.Column> _columnsAddMeal = new HashMap<String, TableInfo.Column>(5);
        _columnsAddMeal.put("add_meal_id", new TableInfo.Column("add_meal_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddMeal.put("add_meal_meal_type", new TableInfo.Column("add_meal_meal_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddMeal.put("add_meal_meal_ingredients", new TableInfo.Column("add_meal_meal_ingredients", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddMeal.put("add_meal_meal_date", new TableInfo.Column("add_meal_meal_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddMeal.put("add_meal_meal_is_synced", new TableInfo.Column("add_meal_meal_is_synced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddMeal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddMeal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddMeal = new TableInfo("add_meal", _columnsAddMeal, _foreignKeysAddMeal, _indicesAddMeal);
        final TableInfo _existingAddMeal = TableInfo.read(_db, "add_meal");
        if (!_infoAddMeal.equals(_existingAddMeal)) {
          return new RoomOpenHelper.ValidationResult(false, "add_meal(com.velnonix.entity.AddMeal).\n"
                  + " Expected:\n" + _infoAddMeal + "\n"
                  + " Found:\n" + _existingAddMeal);
        }
        // One integer key and one TEXT payload column.
        final HashMap<String, TableInfo.Column> _columnsGlucoseOverviewData = new HashMap<String, TableInfo.Column>(2);
        _columnsGlucoseOverviewData.put("glucose_overview_id", new TableInfo.Column("glucose_overview_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlucoseOverviewData.put("glucose_overview_glucose_overview_data", new TableInfo.Column("glucose_overview_glucose_overview_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlucoseOverviewData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGlucoseOverviewData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGlucoseOverviewData = new TableInfo("glucose_overview_data", _columnsGlucoseOverviewData, _foreignKeysGlucoseOverviewData, _indicesGlucoseOverviewData);
        final TableInfo _existingGlucoseOverviewData = TableInfo.read(_db, "glucose_overview_data");
        if (!_infoGlucoseOverviewData.equals(_existingGlucoseOverviewData)) {
          return new RoomOpenHelper.ValidationResult(false, "glucose_overview_data(com.velnonix.entity.GlucoseOverview).\n"
                  + " Expected:\n" + _infoGlucoseOverviewData + "\n"
                  + " Found:\n" + _existingGlucoseOverviewData);
        }
        // Key positions 1 for sort and 2 for page reproduce PRIMARY KEY(`sort`, `page`); swapping
        // them would fail validation even though the columns are the same.
        final HashMap<String, TableInfo.Column> _columnsListMealsDataTable = new HashMap<String, TableInfo.Column>(3);
        _columnsListMealsDataTable.put("sort", new TableInfo.Column("sort", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListMealsDataTable.put("page", new TableInfo.Column("page", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListMealsDataTable.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysListMealsDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesListMealsDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoListMealsDataTable = new TableInfo("list_meals_data_table", _columnsListMealsDataTable, _foreignKeysListMealsDataTable, _indicesListMealsDataTable);
        final TableInfo _existingListMealsDataTable = TableInfo.read(_db, "list_meals_data_table");
        if (!_infoListMealsDataTable.equals(_existingListMealsDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "list_meals_data_table(com.velnonix.entity.ListMealsDataTable).\n"
                  + " Expected:\n" + _infoListMealsDataTable + "\n"
                  + " Found:\n" + _existingListMealsDataTable);
        }
        // Column name mealDetails keeps the camel-case spelling used in the CREATE statement; a
        // rename on one side only breaks validation.
        final HashMap<String, TableInfo.Column> _columnsMealDetailsTable = new HashMap<String, TableInfo.Column>(2);
        _columnsMealDetailsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMealDetailsTable.put("mealDetails", new TableInfo.Column("mealDetails", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMealDetailsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMealDetailsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMealDetailsTable = new TableInfo("meal_details_table", _columnsMealDetailsTable, _foreignKeysMealDetailsTable, _indicesMealDetailsTable);
        final TableInfo _existingMealDetailsTable = TableInfo.read(_db, "meal_details_table");
        if (!_infoMealDetailsTable.equals(_existingMealDetailsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "meal_details_table(com.velnonix.entity.MealDetailsTable).\n"
                  + " Expected:\n" + _infoMealDetailsTable + "\n"
                  + " Found:\n" + _existingMealDetailsTable);
        }
        // The three autoincrement tables differ in naming: this one uses plain names like id, date
        // and isSynced rather than table-prefixed ones.
        final HashMap<String, TableInfo.Column> _columnsAddBloodPressureTable = new HashMap<String, TableInfo.Column>(5);
        _columnsAddBloodPressureTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddBloodPressureTable.put("systolic", new TableInfo.Column("systolic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddBloodPressureTable.put("diastolic", new TableInfo.Column("diastolic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddBloodPressureTable.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddBloodPressureTable.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddBloodPressureTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddBloodPressureTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddBloodPressureTable = new TableInfo("add_blood_pressure_table", _columnsAddBloodPressureTable, _foreignKeysAddBloodPressureTable, _indicesAddBloodPressureTable);
        final TableInfo _existingAddBloodPressureTable = TableInfo.read(_db, "add_blood_pressure_table");
        if (!_infoAddBloodPressureTable.equals(_existingAddBloodPressureTable)) {
          return new RoomOpenHelper.ValidationResult(false, "add_blood_pressure_table(com.velnonix.entity.AddBloodPressureTable).\n"
                  + " Expected:\n" + _infoAddBloodPressureTable + "\n"
                  + " Found:\n" + _existingAddBloodPressureTable);
        }
        // Three tables in a row (this one, lab investigations and a1c listing) share the same
        // id-plus-data layout, but each is validated on its own.
        final HashMap<String, TableInfo.Column> _columnsListBloodPressureTable = new HashMap<String, TableInfo.Column>(2);
        _columnsListBloodPressureTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListBloodPressureTable.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysListBloodPressureTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesListBloodPressureTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoListBloodPressureTable = new TableInfo("list_blood_pressure_table", _columnsListBloodPressureTable, _foreignKeysListBloodPressureTable, _indicesListBloodPressureTable);
        final TableInfo _existingListBloodPressureTable = TableInfo.read(_db, "list_blood_pressure_table");
        if (!_infoListBloodPressureTable.equals(_existingListBloodPressureTable)) {
          return new RoomOpenHelper.ValidationResult(false, "list_blood_pressure_table(com.velnonix.entity.ListBloodPressureTable).\n"
                  + " Expected:\n" + _infoListBloodPressureTable + "\n"
                  + " Found:\n" + _existingListBloodPressureTable);
        }
        final HashMap<String, TableInfo.Column> _columnsLabInvestigationsListingDataTable = new HashMap<String, TableInfo.Column>(2);
        _columnsLabInvestigationsListingDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabInvestigationsListingDataTable.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLabInvestigationsListingDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLabInvestigationsListingDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLabInvestigationsListingDataTable = new TableInfo("lab_investigations_listing_data_table", _columnsLabInvestigationsListingDataTable, _foreignKeysLabInvestigationsListingDataTable, _indicesLabInvestigationsListingDataTable);
        final TableInfo _existingLabInvestigationsListingDataTable = TableInfo.read(_db, "lab_investigations_listing_data_table");
        if (!_infoLabInvestigationsListingDataTable.equals(_existingLabInvestigationsListingDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "lab_investigations_listing_data_table(com.velnonix.entity.LabInvestigationsListingDataTable).\n"
                  + " Expected:\n" + _infoLabInvestigationsListingDataTable + "\n"
                  + " Found:\n" + _existingLabInvestigationsListingDataTable);
        }
        final HashMap<String, TableInfo.Column> _columnsA1cListingDataTable = new HashMap<String, TableInfo.Column>(2);
        _columnsA1cListingDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsA1cListingDataTable.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysA1cListingDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesA1cListingDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoA1cListingDataTable = new TableInfo("a1c_listing_data_table", _columnsA1cListingDataTable, _foreignKeysA1cListingDataTable, _indicesA1cListingDataTable);
        final TableInfo _existingA1cListingDataTable = TableInfo.read(_db, "a1c_listing_data_table");
        if (!_infoA1cListingDataTable.equals(_existingA1cListingDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "a1c_listing_data_table(com.velnonix.entity.A1CListingDataTable).\n"
                  + " Expected:\n" + _infoA1cListingDataTable + "\n"
                  + " Found:\n" + _existingA1cListingDataTable);
        }
        // sort at 1, page at 2, as in list_meals_data_table.
        final HashMap<String, TableInfo.Column> _columnsDrugListAllTable = new HashMap<String, TableInfo.Column>(3);
        _columnsDrugListAllTable.put("sort", new TableInfo.Column("sort", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugListAllTable.put("page", new TableInfo.Column("page", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugListAllTable.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrugListAllTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrugListAllTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrugListAllTable = new TableInfo("drug_list_all_table", _columnsDrugListAllTable, _foreignKeysDrugListAllTable, _indicesDrugListAllTable);
        final TableInfo _existingDrugListAllTable = TableInfo.read(_db, "drug_list_all_table");
        if (!_infoDrugListAllTable.equals(_existingDrugListAllTable)) {
          return new RoomOpenHelper.ValidationResult(false, "drug_list_all_table(com.velnonix.entity.DrugListAllTable).\n"
                  + " Expected:\n" + _infoDrugListAllTable + "\n"
                  + " Found:\n" + _existingDrugListAllTable);
        }
        // Three-part key: sort 1, page 2, drug_id 3, mirroring the CREATE statement's key order.
        final HashMap<String, TableInfo.Column> _columnsDrugListOneDrugTable = new HashMap<String, TableInfo.Column>(4);
        _columnsDrugListOneDrugTable.put("sort", new TableInfo.Column("sort", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugListOneDrugTable.put("page", new TableInfo.Column("page", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugListOneDrugTable.put("drug_id", new TableInfo.Column("drug_id", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugListOneDrugTable.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrugListOneDrugTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrugListOneDrugTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrugListOneDrugTable = new TableInfo("drug_list_one_drug_table", _columnsDrugListOneDrugTable, _foreignKeysDrugListOneDrugTable, _indicesDrugListOneDrugTable);
        final TableInfo _existingDrugListOneDrugTable = TableInfo.read(_db, "drug_list_one_drug_table");
        if (!_infoDrugListOneDrugTable.equals(_existingDrugListOneDrugTable)) {
          return new RoomOpenHelper.ValidationResult(false, "drug_list_one_drug_table(com.velnonix.entity.DrugListOneDrugTable).\n"
                  + " Expected:\n" + _infoDrugListOneDrugTable + "\n"
                  + " Found:\n" + _existingDrugListOneDrugTable);
        }
        // Here page is key position 1 and sort position 2, reversing the order used by
        // drug_list_all_table.
        final HashMap<String, TableInfo.Column> _columnsDrugListPreTable = new HashMap<String, TableInfo.Column>(3);
        _columnsDrugListPreTable.put("page", new TableInfo.Column("page", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugListPreTable.put("sort", new TableInfo.Column("sort", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrugListPreTable.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrugListPreTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrugListPreTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrugListPreTable = new TableInfo("drug_list_pre_table", _columnsDrugListPreTable, _foreignKeysDrugListPreTable, _indicesDrugListPreTable);
        final TableInfo _existingDrugListPreTable = TableInfo.read(_db, "drug_list_pre_table");
        if (!_infoDrugListPreTable.equals(_existingDrugListPreTable)) {
          return new RoomOpenHelper.ValidationResult(false, "drug_list_pre_table(com.velnonix.entity.DrugListPreTable).\n"
                  + " Expected:\n" + _infoDrugListPreTable + "\n"
                  + " Found:\n" + _existingDrugListPreTable);
        }
        // Same page-then-sort key order as drug_list_pre_table.
        final HashMap<String, TableInfo.Column> _columnsWeightListDataTable = new HashMap<String, TableInfo.Column>(3);
        _columnsWeightListDataTable.put("page", new TableInfo.Column("page", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightListDataTable.put("sort", new TableInfo.Column("sort", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeightListDataTable.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeightListDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeightListDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeightListDataTable = new TableInfo("weight_list_data_table", _columnsWeightListDataTable, _foreignKeysWeightListDataTable, _indicesWeightListDataTable);
        final TableInfo _existingWeightListDataTable = TableInfo.read(_db, "weight_list_data_table");
        if (!_infoWeightListDataTable.equals(_existingWeightListDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "weight_list_data_table(com.velnonix.entity.WeightListDataTable).\n"
                  + " Expected:\n" + _infoWeightListDataTable + "\n"
                  + " Found:\n" + _existingWeightListDataTable);
        }
        // Single key column page; one payload per page.
        final HashMap<String, TableInfo.Column> _columnsNotificationsDataTable = new HashMap<String, TableInfo.Column>(2);
        _columnsNotificationsDataTable.put("page", new TableInfo.Column("page", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationsDataTable.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationsDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationsDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationsDataTable = new TableInfo("notifications_data_table", _columnsNotificationsDataTable, _foreignKeysNotificationsDataTable, _indicesNotificationsDataTable);
        final TableInfo _existingNotificationsDataTable = TableInfo.read(_db, "notifications_data_table");
        if (!_infoNotificationsDataTable.equals(_existingNotificationsDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "notifications_data_table(com.velnonix.entity.NotificationsDataTable).\n"
                  + " Expected:\n" + _infoNotificationsDataTable + "\n"
                  + " Found:\n" + _existingNotificationsDataTable);
        }
        final HashMap<String, TableInfo.Column> _columnsDailyTipsTable = new HashMap<String, TableInfo.Column>(2);
        _columnsDailyTipsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyTipsTable.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyTipsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyTipsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyTipsTable = new TableInfo("daily_tips_table", _columnsDailyTipsTable, _foreignKeysDailyTipsTable, _indicesDailyTipsTable);
        final TableInfo _existingDailyTipsTable = TableInfo.read(_db, "daily_tips_table");
        if (!_infoDailyTipsTable.equals(_existingDailyTipsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "daily_tips_table(com.velnonix.entity.DailyTipsTable).\n"
                  + " Expected:\n" + _infoDailyTipsTable + "\n"
                  + " Found:\n" + _existingDailyTipsTable);
        }
        // The table name ends in "tables" rather than "table"; it must be spelled the same here,
        // in the CREATE, DROP and DELETE statements and in the tracker list.
        final HashMap<String, TableInfo.Column> _columnsPackagesTables = new HashMap<String, TableInfo.Column>(2);
        _columnsPackagesTables.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPackagesTables.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPackagesTables = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPackagesTables = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPackagesTables = new TableInfo("packages_tables", _columnsPackagesTables, _foreignKeysPackagesTables, _indicesPackagesTables);
        final TableInfo _existingPackagesTables = TableInfo.read(_db, "packages_tables");
        if (!_infoPackagesTables.equals(_existingPackagesTables)) {
          return new RoomOpenHelper.ValidationResult(false, "packages_tables(com.velnonix.entity.PackagesTables).\n"
                  + " Expected:\n" + _infoPackagesTables + "\n"
                  + " Found:\n" + _existingPackagesTables);
        }
        final HashMap<String, TableInfo.Column> _columnsCoachInfoTable = new HashMap<String, TableInfo.Column>(2);
        _columnsCoachInfoTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoachInfoTable.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoachInfoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoachInfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoachInfoTable = new TableInfo("coach_info_table", _columnsCoachInfoTable, _foreignKeysCoachInfoTable, _indicesCoachInfoTable);
        final TableInfo _existingCoachInfoTable = TableInfo.read(_db, "coach_info_table");
        if (!_infoCoachInfoTable.equals(_existingCoachInfoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "coach_info_table(com.velnonix.entity.CoachInfoTable).\n"
                  + " Expected:\n" + _infoCoachInfoTable + "\n"
                  + " Found:\n" + _existingCoachInfoTable);
        }
        // Last table checked; it has the same page-keyed layout as notifications_data_table.
        final HashMap<String, TableInfo.Column> _columnsDoctorsListDataTable = new HashMap<String, TableInfo.Column>(2);
        _columnsDoctorsListDataTable.put("page", new TableInfo.Column("page", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDoctorsListDataTable.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDoctorsListDataTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDoctorsListDataTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDoctorsListDataTable = new TableInfo("doctors_list_data_table", _columnsDoctorsListDataTable, _foreignKeysDoctorsListDataTable, _indicesDoctorsListDataTable);
        final TableInfo _existingDoctorsListDataTable = TableInfo.read(_db, "doctors_list_data_table");
        if (!_infoDoctorsListDataTable.equals(_existingDoctorsListDataTable)) {
          return new RoomOpenHelper.ValidationResult(false, "doctors_list_data_table(com.velnonix.entity.DoctorsListDataTable).\n"
                  + " Expected:\n" + _infoDoctorsListDataTable + "\n"
                  + " Found:\n" + _existingDoctorsListDataTable);
        }
        // Reached only when all 34 tables matched, which lets the open continue to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing needs to happen after migration; the FTS triggers dropped in onPreMigrate are not
      // recreated because no FTS tables exist.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "61fd67413244092dda07423e8dc36ed6", "78d61564be6f60a5d70d3bbeac80b9b0");
    // configuration.name is the database file name; the callback is the RoomOpenHelper above,
    // which is what runs create, migrate and validate when the file is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the database builder, so the helper type used to open SQLite is
    // chosen there and not in this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker lets observers learn which tables changed after writes; a table left out of its
  // list would never notify anything listening on it.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table has a shadow content table; these only arise with FTS tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no views that would need mapping to their base tables.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The 34 names match the tables created and dropped above; the name strings must match
    // exactly, since the tracker finds changes by table name.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_info","patient_info","app_info","patient_points","home_chart_a1c_amount","home_chart_glucose_avg","home_chart_glucose_measurements","home_glucose_measurements","home_meal","home_drug","home_blood_pressure","home_checkup","home_fitness","add_glucose_measurement","glucose_chart_data_set_item","glucose_measurements_list_item","list_glucose_measurements_average","add_meal","glucose_overview_data","list_meals_data_table","meal_details_table","add_blood_pressure_table","list_blood_pressure_table","lab_investigations_listing_data_table","a1c_listing_data_table","drug_list_all_table","drug_list_one_drug_table","drug_list_pre_table","weight_list_data_table","notifications_data_table","daily_tips_table","packages_tables","coach_info_table","doctors_list_data_table");
  }

  // Deletes every row from all 34 tables but keeps the tables and room_master_table, so the schema
  // and its stored hash survive.
  @Override
  public void clearAllTables() {
    // Fails at once when called on the main thread, since the deletes, checkpoint and VACUUM can
    // block for a long time.
    super.assertNotMainThread();
    // Getting the writable database may open the file and run the create, migrate and validate
    // steps first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The try keeps endTransaction and the cleanup that follows running even when one of the
    // DELETE statements throws.
    try {
      // Going through the base class's beginTransaction rather than the raw connection keeps the
      // database's own transaction handling in use, so all deletes commit or roll back together.
      super.beginTransaction();
      // Plain DELETE without WHERE removes all rows; the AUTOINCREMENT tables keep their counters,
      // so ids after clearing continue from the highest id ever used.
      _db.execSQL("DELETE FROM `user_info`");
      _db.execSQL("DELETE FROM `patient_info`");
      _db.execSQL("DELETE FROM `app_info`");
      _db.execSQL("DELETE FROM `patient_points`");
      _db.execSQL("DELETE FROM `home_chart_a1c_amount`");
      _db.execSQL("DELETE FROM `home_chart_glucose_avg`");
      _db.execSQL("DELETE FROM `home_chart_glucose_measurements`");
      _db.execSQL("DELETE FROM `home_glucose_measurements`");
      _db.execSQL("DELETE FROM `home_meal`");
      _db.execSQL("DELETE FROM `home_drug`");
      _db.execSQL("DELETE FROM `home_blood_pressure`");
      _db.execSQL("DELETE FROM `home_checkup`");
      _db.execSQL("DELETE FROM `home_fitness`");
      _db.execSQL("DELETE FROM `add_glucose_measurement`");
      _db.execSQL("DELETE FROM `glucose_chart_data_set_item`");
      _db.execSQL("DELETE FROM `glucose_measurements_list_item`");
      _db.execSQL("DELETE FROM `list_glucose_measurements_average`");
      _db.execSQL("DELETE FROM `add_meal`");
      _db.execSQL("DELETE FROM `glucose_overview_data`");
      _db.execSQL("DELETE FROM `list_meals_data_table`");
      _db.execSQL("DELETE FROM `meal_details_table`");
      _db.execSQL("DELETE FROM `add_blood_pressure_table`");
      _db.execSQL("DELETE FROM `list_blood_pressure_table`");
      _db.execSQL("DELETE FROM `lab_investigations_listing_data_table`");
      _db.execSQL("DELETE FROM `a1c_listing_data_table`");
      _db.execSQL("DELETE FROM `drug_list_all_table`");
      _db.execSQL("DELETE FROM `drug_list_one_drug_table`");
      _db.execSQL("DELETE FROM `drug_list_pre_table`");
      _db.execSQL("DELETE FROM `weight_list_data_table`");
      _db.execSQL("DELETE FROM `notifications_data_table`");
      _db.execSQL("DELETE FROM `daily_tips_table`");
      _db.execSQL("DELETE FROM `packages_tables`");
      _db.execSQL("DELETE FROM `coach_info_table`");
      _db.execSQL("DELETE FROM `doctors_list_data_table`");
      // Marks the transaction for commit; if any DELETE threw before this line, endTransaction
      // rolls back and no table is cleared.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back depending on whether setTransactionSuccessful was reached; in a
      // nested call it only closes the inner level.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so when clearAllTables is called within an
      // outer transaction the compaction is skipped instead of failing.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the space freed by the deletes is returned rather than left as free
        // pages.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns one Dao_Impl for the lifetime of this database object; every caller shares it.
  @Override
  public Dao dao() {
    // The quick path skips locking once the DAO exists; the volatile field makes this unlocked
    // read see a fully built instance.
    if (_dao != null) {
      return _dao;
    } else {
      // Locking on this database makes two threads that both saw null on the quick path build only
      // one Dao_Impl.
      synchronized(this) {
        // Re-checking under the lock catches the case where another thread created the DAO between
        // the first check and acquiring the lock.
        if(_dao == null) {
          // The DAO is bound to this database, so it uses this database's open helper and
          // transactions.
          _dao = new Dao_Impl(this);
        }
        // Returns inside the lock so the caller gets the instance that is stored in the field.
        return _dao;
      }
    }
  }
}
