/*
 * Room migration with an empty body: registering it gives Room a path between the two given
 * versions without running any SQL.
 */
package app.database.migrations;

import androidx.annotation.NonNull;

public final class NoOpMigrationThree extends androidx.room.migration.Migration {
    // No schema changes between these versions
    @Override
    public void migrate(@NonNull androidx.sqlite.db.SupportSQLiteDatabase database) {}

    public NoOpMigrationThree(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
