/*
 * Room migration that adds a nullable integer `is_live` to `categories` and a required `type_path`
 * text column to both `banners` and `gameoftheweek`.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

public final class AddLiveAndTypePathMigration extends androidx.room.migration.Migration {
    @Override
    public void migrate(@NonNull androidx.sqlite.db.SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `categories` ADD COLUMN `is_live` INTEGER DEFAULT NULL");
        // SQLite only accepts a NOT NULL column in ADD COLUMN when it has a non-null default, so
        // existing rows here and in `gameoftheweek` get an empty `type_path`.
        database.execSQL("ALTER TABLE `banners` ADD COLUMN `type_path` TEXT NOT NULL DEFAULT ''");
        database.execSQL("ALTER TABLE `gameoftheweek` ADD COLUMN `type_path` TEXT NOT NULL DEFAULT ''");
    }

    public AddLiveAndTypePathMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
