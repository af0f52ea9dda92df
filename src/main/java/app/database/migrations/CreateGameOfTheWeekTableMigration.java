/*
 * Room migration that creates the `gameoftheweek` table, keyed by a text `id`, with `image_url`
 * and `redirect_type` required and `redirect_extra_param` nullable.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

public final class CreateGameOfTheWeekTableMigration extends androidx.room.migration.Migration {
    @Override
    public void migrate(@NonNull androidx.sqlite.db.SupportSQLiteDatabase database) {
        // IF NOT EXISTS makes this a no-op when a table of that name is already present, even if
        // its columns differ.
        database.execSQL("CREATE TABLE IF NOT EXISTS `gameoftheweek` (`id` TEXT NOT NULL, `image_url` TEXT NOT NULL, `redirect_type` TEXT NOT NULL, `redirect_extra_param` TEXT, PRIMARY KEY(`id`))");
    }

    public CreateGameOfTheWeekTableMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
