/*
 * Room migration that rebuilds `providers` as `id`, `name` and nullable `translatedName`. It
 * copies those three columns into a new table, drops the old one and renames the new one into
 * place.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

public final class RebuildProvidersMigration extends androidx.room.migration.Migration {
    @Override
    public void migrate(@NonNull androidx.sqlite.db.SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `_new_providers` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `translatedName` TEXT, PRIMARY KEY(`id`))");
        // Any column of the old table other than these three is not carried over, so its data is
        // lost once the old table is dropped.
        database.execSQL("INSERT INTO `_new_providers` (`id`,`name`,`translatedName`) SELECT `id`,`name`,`translatedName` FROM `providers`");
        database.execSQL("DROP TABLE `providers`");
        database.execSQL("ALTER TABLE `_new_providers` RENAME TO `providers`");
    }

    public RebuildProvidersMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
