package app.database.migrations;

import androidx.annotation.NonNull;

public final class AddProviderImageUrlMigration extends o2.a_2 {
    @Override
    public void a(@NonNull t2.c_2 database) {
        database.k("ALTER TABLE `providers` ADD COLUMN `imageUrl` TEXT DEFAULT NULL");
    }

    public AddProviderImageUrlMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
