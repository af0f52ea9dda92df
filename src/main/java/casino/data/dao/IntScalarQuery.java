/*
 * Runs a Room query whose first column holds an integer and returns that value from the first row,
 * boxed as an Integer.
 */
package casino.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class IntScalarQuery implements Callable {
    public final RoomSQLiteQuery statement;
    public final GameCategoryCrossRefDaoImpl dao;

    public IntScalarQuery(GameCategoryCrossRefDaoImpl gameCategoryCrossRefDaoImpl, RoomSQLiteQuery roomSqlQuery) {
        this.dao = gameCategoryCrossRefDaoImpl;
        this.statement = roomSqlQuery;
    }

    @Override
    @NonNull
    public Object call() {
        Cursor query = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // An empty result yields 0 instead of null, so the caller always gets a number; rows
            // after the first are ignored.
            return query.moveToFirst() ? Integer.valueOf(query.getInt(0)) : Integer.valueOf(0);
        } finally {
            query.close();
            this.statement.release();
        }
    }
}
