/*
 * Room migration that rebuilds `game_details_and_category_cross_ref` with `provider_id` and
 * `is_live` columns and a three-column primary key. It creates a new table, copies the rows, drops
 * the old table and renames the new one.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

public final class RebuildGameCategoryCrossRefMigration extends androidx.room.migration.Migration {
    @Override
    public void migrate(@NonNull androidx.sqlite.db.SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_game_details_and_category_cross_ref` (`game_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `provider_id` INTEGER NOT NULL DEFAULT 0, `is_live` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`game_id`, `category_id`, `provider_id`))");
        // Only `game_id` and `category_id` are copied, so each row gets `provider_id` 0 and
        // `is_live` 0. Two old rows with the same game and category would therefore collide on the
        // new key.
        database.execSQL("INSERT INTO `_new_game_details_and_category_cross_ref` (`game_id`,`category_id`) SELECT `game_id`,`category_id` FROM `game_details_and_category_cross_ref`");
        database.execSQL("DROP TABLE `game_details_and_category_cross_ref`");
        // The rename must come after the drop, because the target name is still taken until the
        // old table is gone.
        database.execSQL("ALTER TABLE `_new_game_details_and_category_cross_ref` RENAME TO `game_details_and_category_cross_ref`");
    }

    public RebuildGameCategoryCrossRefMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
