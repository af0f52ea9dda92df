/*
 * Room migration that drops the gameoftheweek table and discards its rows.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class GameOfTheWeekDropMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {
        // Without IF EXISTS, this fails if the table is already missing.
        db.execSQL("DROP TABLE `gameoftheweek`")
    }
}
