package app.database.migrations;

import androidx.annotation.NonNull;

/**
 * The version numbers come from the caller. This class fixes no range itself.
 */
public final class NoOpMigrationOne extends o2.a_2 {
    // No schema changes between these versions
    @Override
    public void a(@NonNull t2.c_2 database) {}

    public NoOpMigrationOne(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
