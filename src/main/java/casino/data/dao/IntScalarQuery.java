package casino.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import cursor.DbCursorUtil;
import database.RoomSqlQuery;

import java.util.concurrent.Callable;

public final class IntScalarQuery implements Callable {
    public final RoomSqlQuery statement;
    public final GameCategoryCrossRefDaoImpl dao;

    public IntScalarQuery(GameCategoryCrossRefDaoImpl gameCategoryCrossRefDaoImpl, RoomSqlQuery roomSqlQuery) {
        this.dao = gameCategoryCrossRefDaoImpl;
        this.statement = roomSqlQuery;
    }

    @Override
    @NonNull
    public Object call() {
        Cursor query = DbCursorUtil.query(this.dao.database, this.statement);
        try {
            // An empty result gives 0; otherwise the first column of the first row is returned and
            // any other rows are ignored.
            return query.moveToFirst() ? Integer.valueOf(query.getInt(0)) : Integer.valueOf(0);
        } finally {
            query.close();
            this.statement.release();
        }
    }
}
