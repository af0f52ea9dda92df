package app.database.migrations;

import androidx.annotation.NonNull;

public final class AddCategoryMobileImageMigration extends o2.a_2 {
    @Override
    public void a(@NonNull t2.c_2 database) {
        database.k("ALTER TABLE `categories` ADD COLUMN `mobile_image_url` TEXT DEFAULT NULL");
    }

    public AddCategoryMobileImageMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
