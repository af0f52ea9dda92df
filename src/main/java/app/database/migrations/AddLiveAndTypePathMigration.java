package app.database.migrations;

import androidx.annotation.NonNull;

public final class AddLiveAndTypePathMigration extends o2.a_2 {
    @Override
    public void a(@NonNull t2.c_2 database) {
        database.k("ALTER TABLE `categories` ADD COLUMN `is_live` INTEGER DEFAULT NULL");
        database.k("ALTER TABLE `banners` ADD COLUMN `type_path` TEXT NOT NULL DEFAULT ''");
        // The gameoftheweek table must already exist, or this statement fails.
        database.k("ALTER TABLE `gameoftheweek` ADD COLUMN `type_path` TEXT NOT NULL DEFAULT ''");
    }

    public AddLiveAndTypePathMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
