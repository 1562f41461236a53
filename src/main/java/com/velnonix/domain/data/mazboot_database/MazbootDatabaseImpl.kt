/*
 * Builds the Room database for the app, named by default from the shared constant and upgraded
 * through the chained migrations.
 */
package com.velnonix.domain.data.mazboot_database

import android.app.Application
import androidx.room.Room

class MazbootDatabaseImpl(
    val app :Application ,
    databaseName :String = MAZBOOT_DATABASE_NAME ,
) {
    /**
     * If the stored version has no chain of these migrations to the current one, Room drops and
     * recreates every table.
     */
    val database = Room.databaseBuilder(
        app,
        MazbootDatabase::class.java ,databaseName
    )
        .fallbackToDestructiveMigration()
        .addMigrations(migration_1_2)
        .addMigrations(migration_2_3)
        .addMigrations(migration_3_4)
        .addMigrations(migration_4_5)
        .build()

}
