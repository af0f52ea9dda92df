package casino.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import cursor.DbCursorUtil;
import database.RoomSqlQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LongListQueryK implements Callable {
    public final RoomSqlQuery statement;
    public final GameCategoryCrossRefDaoImpl dao;

    public LongListQueryK(GameCategoryCrossRefDaoImpl gameCategoryCrossRefDaoImpl, RoomSqlQuery roomSqlQuery) {
        this.dao = gameCategoryCrossRefDaoImpl;
        this.statement = roomSqlQuery;
    }

    @Override
    @NonNull
    public Object call() {
        Cursor query = DbCursorUtil.query(this.dao.database, this.statement);
        try {
            // Sized from the row count; no rows gives an empty list, never null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // One long per row from column 0, in cursor order.
                arrayList.add(query.getLong(0));
            }
            return arrayList;
        } finally {
            // Closed and released in finally, so both happen even when reading throws.
            query.close();
            this.statement.release();
        }
    }
}
