package app.database.migrations;

import androidx.annotation.NonNull;

public final class RebuildProvidersMigration extends o2.a_2 {
    @Override
    public void a(@NonNull t2.c_2 database) {
        // Only id, name and translatedName are copied. Any other column in the old providers table
        // is not kept.
        database.k("CREATE TABLE IF NOT EXISTS `_new_providers` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `translatedName` TEXT, PRIMARY KEY(`id`))");
        database.k("INSERT INTO `_new_providers` (`id`,`name`,`translatedName`) SELECT `id`,`name`,`translatedName` FROM `providers`");
        database.k("DROP TABLE `providers`");
        database.k("ALTER TABLE `_new_providers` RENAME TO `providers`");
    }

    public RebuildProvidersMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
