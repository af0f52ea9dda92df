package app.database.migrations

import app.base2.a_2
import t2.c_2

class GameOfTheWeekDropMigration(startVersion: Int, endVersion: Int) : a_2(startVersion, endVersion) {

    override fun a(db: c_2) {
        // There is no IF EXISTS, so the table must exist at startVersion or this step fails.
        db.k("DROP TABLE `gameoftheweek`")
    }
}
