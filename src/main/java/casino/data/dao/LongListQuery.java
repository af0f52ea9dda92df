/*
 * Runs a Room query and collects the first column of every row as a Long in cursor order,
 * returning an empty list when there are no rows; the cursor and query are freed afterwards.
 */
package casino.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.annotation.NonNull;


import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LongListQuery implements Callable {
    public final RoomSQLiteQuery query;
    public final GameDetailsDaoImpl dao;

    public LongListQuery(GameDetailsDaoImpl casinoDao, RoomSQLiteQuery query) {
        this.dao = casinoDao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Column 0 is read by position rather than by name, so the query must put the
                // wanted value first; getLong is called without an isNull check.
                list.add(Long.valueOf(cursor.getLong(0)));
            }
            return list;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
