/*
 * Room migration that adds a nullable `imageUrl` text column to `providers`; existing provider
 * rows read NULL for it.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

public final class AddProviderImageUrlMigration extends androidx.room.migration.Migration {
    @Override
    public void migrate(@NonNull androidx.sqlite.db.SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `providers` ADD COLUMN `imageUrl` TEXT DEFAULT NULL");
    }

    public AddProviderImageUrlMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
