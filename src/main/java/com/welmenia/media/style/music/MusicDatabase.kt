/*
 * Declares the Room database behind the music repository, with music and album entities and a DAO
 * for each. The create function opens the music.db file and applies the schema upgrade from
 * version 4 to 5. Other upgrade paths rebuild the database instead.
 */
package com.welmenia.media.style.music

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.welmenia.media.style.music.dao.AlbumDao
import com.welmenia.media.style.music.dao.MusicDao
import com.welmenia.media.style.music.model.AlbumInfo
import com.welmenia.media.style.music.model.MusicInfo

/**
 * Raising version requires either a matching Migration or accepting the destructive fallback in
 * create.
 */
@Database(entities = [MusicInfo::class, AlbumInfo::class], version = 5, exportSchema = false)
abstract class MusicDatabase : RoomDatabase() {
    abstract fun albumDao(): AlbumDao

    abstract fun musicDao(): MusicDao

    companion object {
        private const val DB_NAME = "music.db"

        // Migration 4 to 5.
        private val MIGRATION_4_5 = object : Migration(4, 5) {
            // Each added column is nullable TEXT with no default, so rows that already exist read
            // null for the group fields.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE playlist ADD COLUMN groupId TEXT")
                database.execSQL("ALTER TABLE playlist ADD COLUMN groupHeadUrl TEXT")
                database.execSQL("ALTER TABLE playlist ADD COLUMN groupName TEXT")
                database.execSQL("ALTER TABLE album ADD COLUMN groupId TEXT")
                database.execSQL("ALTER TABLE album ADD COLUMN groupHeadUrl TEXT")
                database.execSQL("ALTER TABLE album ADD COLUMN groupName TEXT")
            }
        }

        /**
         * An upgrade from 4 uses MIGRATION_4_5 and keeps data. An upgrade with no matching
         * migration, such as 3 to 5, drops and recreates the tables, so stored music and albums
         * are lost. Each call builds a new database instance, which is why callers should create
         * it once.
         */
        fun create(applicationContext: Context): MusicDatabase {
            return Room.databaseBuilder(applicationContext, MusicDatabase::class.java, DB_NAME)
                .fallbackToDestructiveMigration()
                .addMigrations(MIGRATION_4_5)
                .build()
        }
    }
}
