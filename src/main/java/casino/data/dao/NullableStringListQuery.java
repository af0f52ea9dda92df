/*
 * Runs a Room query and gathers the first column of each row into a list of Strings, keeping SQL
 * NULL as a null element; the cursor and query are released on every exit.
 */
package casino.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.annotation.NonNull;


import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class NullableStringListQuery implements Callable {
    public final RoomSQLiteQuery query;
    public final GameDetailsDaoImpl dao;

    public NullableStringListQuery(GameDetailsDaoImpl casinoDao, RoomSQLiteQuery query) {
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
                // Column 0 is read by position, and a NULL cell adds null, so rows holding 'a' and
                // then NULL give the list [a, null].
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return list;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
