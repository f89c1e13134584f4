/*
 * Defines the launcher's Room database by hand. createOpenHelper builds a SQLite open helper at
 * schema version 1, whose onCreate makes the App, events and shortcuts tables. open() asks Room to
 * build the database from the file launcher.db, and Room instantiates the Database_Impl subclass,
 * so these overrides set up storage. The invalidation tracker gets empty table maps, onUpgrade has
 * an empty body, and clearAllTables has an empty body.
 */
package bitpit.launcher.savesystem

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/** The launcher's Room database, written by hand (no annotation processing). */
abstract class Database : RoomDatabase() {
    /**
     * Exposes this object as a plain RoomDatabase, which is how the tests run raw queries.
     */
    val source: RoomDatabase get() = this

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        // App rows are keyed by package, class and user together, so the same
                        // activity has one row per user profile.
                        db.execSQL(
                            "CREATE TABLE App (package_name TEXT NOT NULL, class_name TEXT NOT NULL, flags INTEGER NOT NULL, " +
                                "version_code INTEGER NOT NULL, last_updated_date INTEGER NOT NULL, user INTEGER NOT NULL, " +
                                "install_date INTEGER NOT NULL, PRIMARY KEY (package_name, class_name, user))"
                        )
                        // events has no primary key, so identical rows can repeat.
                        db.execSQL(
                            "CREATE TABLE events (type INTEGER NOT NULL, start_time INTEGER NOT NULL, duration INTEGER NOT NULL, " +
                                "time_zone_offset INTEGER NOT NULL, flags INTEGER NOT NULL)"
                        )
                        // The AUTOINCREMENT id is the only key, so several rows may share the same
                        // shortcut_id, package and user; the sync test stores "twin" twice this
                        // way.
                        db.execSQL(
                            "CREATE TABLE shortcuts (id INTEGER PRIMARY KEY AUTOINCREMENT, shortcut_id TEXT NOT NULL, " +
                                "package_name TEXT NOT NULL, user INTEGER NOT NULL, enabled INTEGER NOT NULL, pinned INTEGER NOT NULL)"
                        )
                    }

                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
                }).build()
        )

    override fun createInvalidationTracker() = InvalidationTracker(this, HashMap(), HashMap())

    override fun clearAllTables() {}

    companion object {
        /**
         * Every call builds a new Database for the same file.
         */
        fun open(context: Context): Database = Room.databaseBuilder(context, Database::class.java, "launcher.db").build()
    }
}
