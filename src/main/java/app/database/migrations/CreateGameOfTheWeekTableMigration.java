package app.database.migrations;

import androidx.annotation.NonNull;

public final class CreateGameOfTheWeekTableMigration extends o2.a_2 {
    @Override
    public void a(@NonNull t2.c_2 database) {
        database.k("CREATE TABLE IF NOT EXISTS `gameoftheweek` (`id` TEXT NOT NULL, `image_url` TEXT NOT NULL, `redirect_type` TEXT NOT NULL, `redirect_extra_param` TEXT, PRIMARY KEY(`id`))");
    }

    public CreateGameOfTheWeekTableMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
