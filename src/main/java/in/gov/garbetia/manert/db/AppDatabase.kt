/*
 * Room database with a single draft table at schema version 1 and no exported schema. One instance
 * per process is built lazily from the application context, so it does not hold an activity.
 */
package `in`.gov.garbetia.manert.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import androidx.sqlite.db.SupportSQLiteDatabase

@Database(
    entities = [FeasibilityReportTbl::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun feasibilityReportDao(): FeasibilityReportDao

    companion object {
        private var instance: AppDatabase? = null

        /**
         * The lock stops two threads that call get together from building two instances.
         */
        @Synchronized
        fun get(context: Context): AppDatabase {
            if (instance == null) {
                instance =
                    Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "AppDb")
                        .addCallback(object : RoomDatabase.Callback() {
                            override fun onCreate(db: SupportSQLiteDatabase) {
                            }
                        })
                        .build()
            }
            return instance!!
        }
    }
}
