/*
 * Holds the database file name, the schema version and the migrations that bring an older stored
 * schema up to version 5. Room chains them in order, so a file at version 2 runs 2→3, then 3→4,
 * then 4→5. The JvmName keeps the generated Java class name fixed for these top-level members.
 */
@file:JvmName("MazbootDatabaseKt")

package com.velnonix.domain.data.mazboot_database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal const val MAZBOOT_DATABASE_NAME = "mazboot"
/**
 * Raise by one with each schema change and add a matching Migration ending at the new value.
 */
internal const val MAZBOOT_DATABASE_VERSION = 5

internal val migration_1_2 = object :Migration(1,2){
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS packages_tables (id INTEGER NOT NULL, data TEXT NOT NULL, PRIMARY KEY(id))")
        database.execSQL("CREATE TABLE IF NOT EXISTS coach_info_table (id INTEGER NOT NULL, data TEXT NOT NULL, PRIMARY KEY(id))")
    }

}
internal val migration_2_3 = object :Migration(2,3){
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS doctors_list_data_table (page INTEGER NOT NULL, data TEXT NOT NULL, PRIMARY KEY(page))")
    }
}
internal val migration_3_4 = object :Migration(3,4){
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing rows get 0 in both new columns. The type, default and NOT NULL must match the
        // entity, or Room's check after the migration fails.
        database.execSQL("ALTER TABLE patient_info ADD medical_insurance INTEGER DEFAULT 0 NOT NULL")
        database.execSQL("ALTER TABLE patient_info ADD ask_glucose_meter INTEGER DEFAULT 0 NOT NULL")

    }
}
internal val migration_4_5 = object :Migration(4,5){
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE user_info ADD area_name TEXT DEFAULT '' NOT NULL")
    }
}
