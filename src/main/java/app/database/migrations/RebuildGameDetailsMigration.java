/*
 * Room migration that rebuilds `games_details` into a 19-column schema by creating
 * `_new_games_details`, copying rows, dropping the old table and renaming the new one into its
 * place. The sequence replaces the old table's column definitions with these.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

public final class RebuildGameDetailsMigration extends androidx.room.migration.Migration {
    @Override
    public void migrate(@NonNull androidx.sqlite.db.SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_games_details` (`game_id` INTEGER NOT NULL, `provider_game_id` TEXT NOT NULL, `name` TEXT NOT NULL, `slug` TEXT NOT NULL DEFAULT '', `description` TEXT, `features` TEXT NOT NULL, `order_id` INTEGER, `image_url` TEXT, `provider_id` INTEGER NOT NULL, `volatility` TEXT NOT NULL, `min_bet` TEXT NOT NULL, `max_bet` TEXT NOT NULL, `theme` TEXT, `reels` TEXT, `lines` TEXT, `rtr` TEXT, `rtp` TEXT, `max_payout` TEXT NOT NULL, `bottom_ribbon` TEXT, PRIMARY KEY(`game_id`))");
        // Seventeen columns are copied. `slug` is left out and takes its '' default, and `rtp` is
        // left out and becomes NULL. The SELECT reads `description`, so the old table must already
        // have it. A NULL in any copied NOT NULL column fails the insert.
        database.execSQL("INSERT INTO `_new_games_details` (`game_id`,`provider_game_id`,`name`,`description`,`features`,`order_id`,`image_url`,`provider_id`,`volatility`,`min_bet`,`max_bet`,`theme`,`reels`,`lines`,`rtr`,`max_payout`,`bottom_ribbon`) SELECT `game_id`,`provider_game_id`,`name`,`description`,`features`,`order_id`,`image_url`,`provider_id`,`volatility`,`min_bet`,`max_bet`,`theme`,`reels`,`lines`,`rtr`,`max_payout`,`bottom_ribbon` FROM `games_details`");
        database.execSQL("DROP TABLE `games_details`");
        database.execSQL("ALTER TABLE `_new_games_details` RENAME TO `games_details`");
    }

    public RebuildGameDetailsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
