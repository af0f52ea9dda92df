/*
 * Holds a reusable Room statement that deletes every row of the banners table; callers acquire it,
 * execute it and then release it.
 */
package casino.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.annotation.NonNull;

public final class BannerDeleteAllQuery extends SharedSQLiteStatement {
    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM banners";
    }

    public BannerDeleteAllQuery(
            RoomDatabase databaseBuilder
    ) {
        super(
                databaseBuilder
        );
    }
}
