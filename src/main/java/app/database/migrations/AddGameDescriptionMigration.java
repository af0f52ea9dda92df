package app.database.migrations;

import androidx.annotation.NonNull;

public final class AddGameDescriptionMigration extends o2.a_2 {
    @Override
    public void a(@NonNull t2.c_2 database) {
        database.k("ALTER TABLE `games_details` ADD COLUMN `description` TEXT DEFAULT NULL");
    }

    public AddGameDescriptionMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
