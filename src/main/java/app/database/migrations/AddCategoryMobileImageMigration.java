/*
 * Room migration that adds a nullable `mobile_image_url` text column to `categories`, so every
 * existing category row reads NULL there until it is written.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

public final class AddCategoryMobileImageMigration extends androidx.room.migration.Migration {
    @Override
    public void migrate(@NonNull androidx.sqlite.db.SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `categories` ADD COLUMN `mobile_image_url` TEXT DEFAULT NULL");
    }

    public AddCategoryMobileImageMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
