/*
 * Runs the DAO's shared clear statement inside one transaction and returns Unit, so the caller
 * gets no row count. The statement is borrowed from the DAO's shared statement and handed back on
 * every exit path.
 */
package casino.data.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.annotation.NonNull;

import com.pelvevan.casino.data.persistence.CasinoDatabase_Impl;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearGamesCallable implements Callable {
    public final GameDetailsDaoImpl dao;

    public ClearGamesCallable(GameDetailsDaoImpl casinoDao) {
        this.dao = casinoDao;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() {
        // The statement is acquired before the transaction opens and released in the outer
        // finally, so it is returned even if beginTransaction or the update throws.
        SharedSQLiteStatement sharedSqlStatement = this.dao.__preparedStmtOfClearGames;
        CasinoDatabase_Impl database = this.dao.database;
        SupportSQLiteStatement statement = sharedSqlStatement.acquire();
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // This only marks success; endTransaction below commits, and if
                // executeUpdateDelete throws, this line is skipped and the work is rolled back.
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            sharedSqlStatement.release(statement);
        }
    }
}
