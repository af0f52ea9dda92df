/*
 * Holds a reusable Room statement that empties the categories table, executed through
 * SharedSQLiteStatement's acquire, execute and release cycle.
 */
package casino.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.annotation.NonNull;

public final class CategoryDeleteAllQuery extends SharedSQLiteStatement {
    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM categories";
    }

    public CategoryDeleteAllQuery(
            RoomDatabase databaseBuilder
    ) {
        super(
                databaseBuilder
        );
    }
}
