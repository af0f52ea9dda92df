/*
 * Room migration that rebuilds games_details in four steps: create a new table with the target
 * schema, copy the rows across, drop the old table, then rename the new one. The old description
 * column's values move into short_description. long_description is NULL for every migrated row.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class GamesDetailsMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    override fun migrate(db: SupportSQLiteDatabase) {
        // The column types, nullability and defaults must match what Room expects for the entity
        // at endVersion, or Room's schema check fails when the database opens.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_games_details` (`game_id` INTEGER NOT NULL, " +
                "`provider_game_id` TEXT NOT NULL, `name` TEXT NOT NULL, `slug` TEXT NOT NULL " +
                "DEFAULT '', `short_description` TEXT, `long_description` TEXT, `features` " +
                "TEXT NOT NULL, `order_id` INTEGER, `image_url` TEXT, `provider_id` INTEGER " +
                "NOT NULL, `volatility` TEXT NOT NULL, `min_bet` TEXT NOT NULL, " +
                "`max_bet` TEXT NOT NULL, `theme` TEXT, `reels` TEXT, `lines` TEXT, `rtr` " +
                "TEXT, `rtp` TEXT, `max_payout` TEXT NOT NULL, `bottom_ribbon` TEXT, " +
                "PRIMARY KEY(`game_id`))"
        )
        // Columns pair up by position, so description lands in short_description; long_description
        // is not listed and gets NULL.
        db.execSQL(
            "INSERT INTO `_new_games_details` (`game_id`,`provider_game_id`,`name`,`slug`," +
                "`short_description`,`features`,`order_id`,`image_url`,`provider_id`," +
                "`volatility`,`min_bet`,`max_bet`,`theme`,`reels`,`lines`,`rtr`,`rtp`," +
                "`max_payout`,`bottom_ribbon`) SELECT `game_id`,`provider_game_id`,`name`," +
                "`slug`,`description`,`features`,`order_id`,`image_url`,`provider_id`," +
                "`volatility`,`min_bet`,`max_bet`,`theme`,`reels`,`lines`,`rtr`,`rtp`," +
                "`max_payout`,`bottom_ribbon` FROM `games_details`"
        )
        // The drop must come before the rename, because the new table cannot take a name that is
        // still in use.
        db.execSQL("DROP TABLE `games_details`")
        db.execSQL("ALTER TABLE `_new_games_details` RENAME TO `games_details`")
    }
}
