package com.welririo.ateia.ui.downloadmanager.core.storage

import android.content.Context

import androidx.lifecycle.o0_2
import androidx.room.n_2
import androidx.room.o_2

import dao.DownloadDao
import dao.DownloadItemDao
import dao.DownloadTaskDao

import database.DatabaseCallback

/**
 * Room database for downloads. getInstance keeps one instance per process.
 */
abstract class AppDatabase: o_2() {

    abstract fun getDownloadItemDao(): DownloadItemDao
    abstract fun getDownloadTaskDao(): DownloadTaskDao
    abstract fun getDownloadDao(): DownloadDao

    @JvmField
    val databaseExists = o0_2<Boolean>()

    companion object {
        private const val DATABASE_NAME = "easyplex_downloader.db"

        @Volatile
        @JvmField
        var instance: AppDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): AppDatabase {
            // The lock is taken only while instance is null. @Volatile makes the finished instance
            // visible to other threads.
            if (instance == null) {
                synchronized(AppDatabase::class.java) {
                    if (instance == null) {
                        // Uses the application context so the singleton never holds the caller.
                        val ctx: Context = context.applicationContext
                        val builder = n_2.a(ctx, AppDatabase::class.java, DATABASE_NAME)
                        val callback = DatabaseCallback(ctx)
                        builder.d.add(callback)
                        builder.l = false
                        builder.m = true
                        instance = builder.b()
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
