/*
 * Holds a reusable Room statement that deletes every row in last_played_ids, run through
 * SharedSQLiteStatement's acquire, execute and release cycle.
 */
package casino.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.annotation.NonNull;

public final class LastPlayedDeleteAllQuery extends SharedSQLiteStatement {
    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM last_played_ids";
    }

    public LastPlayedDeleteAllQuery(
            RoomDatabase databaseBuilder
    ) {
        super(
                databaseBuilder
        );
    }
}
