/*
 * Room migration that adds nullable `title` and `message` text columns to `banners`. The two ALTER
 * statements run one after the other, and every existing banner row reads NULL in both new
 * columns.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

public final class AddBannerTitleMessageMigration extends androidx.room.migration.Migration {
    @Override
    public void migrate(@NonNull androidx.sqlite.db.SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `banners` ADD COLUMN `title` TEXT DEFAULT NULL");
        database.execSQL("ALTER TABLE `banners` ADD COLUMN `message` TEXT DEFAULT NULL");
    }

    public AddBannerTitleMessageMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
