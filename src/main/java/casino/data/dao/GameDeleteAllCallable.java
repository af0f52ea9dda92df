/*
 * Clears rows by running the shared delete statement held in the BannerDaoImpl's deleteAllAdapter
 * inside a transaction, and returns Kotlin's Unit when done.
 */
package casino.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class GameDeleteAllCallable implements Callable {
    public final BannerDaoImpl dao;

    public GameDeleteAllCallable(BannerDaoImpl gameDaoImpl) {
        this.dao = gameDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() {
        SharedSQLiteStatement sharedSqlStatement = this.dao.deleteAllAdapter;
        RoomDatabase databaseBuilder = this.dao.database;
        // The statement is acquired before the transaction opens and released in the outer
        // finally, so it goes back to the shared slot even if the delete or endTransaction throws.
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
