/*
 * Room migration that adds a nullable `description` text column to `games_details`; existing game
 * rows read NULL for it until updated.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

public final class AddGameDescriptionMigration extends androidx.room.migration.Migration {
    @Override
    public void migrate(@NonNull androidx.sqlite.db.SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `games_details` ADD COLUMN `description` TEXT DEFAULT NULL");
    }

    public AddGameDescriptionMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
