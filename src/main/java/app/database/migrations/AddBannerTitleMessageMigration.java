package app.database.migrations;

import androidx.annotation.NonNull;

public final class AddBannerTitleMessageMigration extends o2.a_2 {
    @Override
    public void a(@NonNull t2.c_2 database) {
        database.k("ALTER TABLE `banners` ADD COLUMN `title` TEXT DEFAULT NULL");
        database.k("ALTER TABLE `banners` ADD COLUMN `message` TEXT DEFAULT NULL");
    }

    public AddBannerTitleMessageMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
