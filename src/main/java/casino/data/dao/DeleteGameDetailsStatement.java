/*
 * Supplies the fixed SQL that removes every row from games_details; as a SharedSQLiteStatement, it
 * is compiled once and reused by callers that acquire and release it.
 */
package casino.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.annotation.NonNull;


public final class DeleteGameDetailsStatement extends SharedSQLiteStatement {
    public DeleteGameDetailsStatement(RoomDatabase database) {
        super(database);
    }

    @Override // SharedSQLiteStatement
    @NonNull
    public final String createQuery() {
        return "DELETE FROM games_details";
    }
}
