/*
 * Runs the shared statement held in the CategoryDaoImpl's deleteAdapter in a transaction and
 * returns Kotlin's Unit; the count of affected rows from executeUpdateDelete is discarded.
 */
package casino.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ProviderDeleteAllCallable implements Callable {
    public final CategoryDaoImpl dao;

    public ProviderDeleteAllCallable(CategoryDaoImpl categoryDaoImpl) {
        this.dao = categoryDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() {
        SharedSQLiteStatement sharedSqlStatement = this.dao.deleteAdapter;
        RoomDatabase databaseBuilder = this.dao.database;
        // Acquire pairs with the release in the outer finally, which runs after endTransaction, so
        // the shared statement is handed back even when the update or the transaction fails.
        SupportSQLiteStatement statement = sharedSqlStatement.acquire();
        try {
            databaseBuilder.beginTransaction();
            try {
                statement.executeUpdateDelete();
                databaseBuilder.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                databaseBuilder.endTransaction();
            }
        } finally {
            sharedSqlStatement.release(statement);
        }
    }
}
