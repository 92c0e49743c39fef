/*
 * Room database holding download info and browser bookmarks, built once per process through the
 * synchronized getInstance. Callers share the single volatile instance. databaseExists reports
 * true only if the database file was already on disk when that instance was built.
 */
package com.welririo.ateia.ui.downloadmanager.core.storage

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.BrowserBookmark
import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.DownloadInfo

import dao.DownloadDao
import dao.DownloadItemDao
import dao.DownloadTaskDao

import database.DatabaseCallback

/**
 * Version 1 with destructive fallback means any schema version change drops all stored downloads
 * and bookmarks instead of migrating them.
 */
@Database(entities = [DownloadInfo::class, BrowserBookmark::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class AppDatabase: RoomDatabase() {

    abstract fun getDownloadItemDao(): DownloadItemDao
    abstract fun getDownloadTaskDao(): DownloadTaskDao
    abstract fun getDownloadDao(): DownloadDao

    /** The browser bookmarks' DAO, under the name the bookmark screens use. */
    fun bookmarkDao(): DownloadItemDao = getDownloadItemDao()

    /** The downloads' DAO, under the name the download engine's callbacks use. */
    fun downloadDao(): DownloadDao = getDownloadDao()

    /**
     * Set only to true and only once in getInstance, and it is never set to false here.
     */
    @JvmField
    val databaseExists = MutableLiveData<Boolean>()

    companion object {
        private const val DATABASE_NAME = "easyplex_downloader.db"

        @Volatile
        @JvmField
        var instance: AppDatabase? = null

        // The application context is used so the singleton never holds an activity. The volatile
        // field with a double check makes concurrent first calls build only one database.
        @JvmStatic
        fun getInstance(context: Context): AppDatabase {
            if (instance == null) {
                synchronized(AppDatabase::class.java) {
                    if (instance == null) {
                        val ctx: Context = context.applicationContext
                        val builder = Room.databaseBuilder(ctx, AppDatabase::class.java, DATABASE_NAME)
                        val callback = DatabaseCallback(ctx)
                        builder.addCallback(callback)
                        builder.fallbackToDestructiveMigration()
                        instance = builder.build()
                        // Room opens the file lazily, so at this point the file exists only from
                        // an earlier run. postValue is used because getInstance may run off the
                        // main thread.
                        if (context.applicationContext.getDatabasePath(DATABASE_NAME)
                                .exists()
                        ) {
                            instance!!.databaseExists.postValue(true)
                        }

                    }
                }
            }
            return instance as AppDatabase
        }

    }
}
