/*
 * Runs a Room query on the cross-ref DAO's database and gathers the first column of every result
 * row into a list of Long values, in the order the cursor returns them.
 */
package casino.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LongListQueryI implements Callable {
    public final RoomSQLiteQuery statement;
    public final GameCategoryCrossRefDaoImpl dao;

    public LongListQueryI(GameCategoryCrossRefDaoImpl gameCategoryCrossRefDaoImpl, RoomSQLiteQuery roomSqlQuery) {
        this.dao = gameCategoryCrossRefDaoImpl;
        this.statement = roomSqlQuery;
    }

    @Override
    @NonNull
    public Object call() {
        Cursor query = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Only column 0 is read, so extra selected columns are ignored; a query with no
                // rows returns an empty list.
                arrayList.add(query.getLong(0));
            }
            return arrayList;
        } finally {
            // Closing and releasing in finally frees the cursor and query even if reading throws.
            query.close();
            this.statement.release();
        }
    }
}
