package casino.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import n2.w_2;
import p2.b_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Collects column 0 of every row as a boxed Long. An empty result yields an empty list.
 */
public final class LongListQuery implements Callable {
    public final w_2 query;
    public final CasinoDao dao;

    public LongListQuery(CasinoDao casinoDao, w_2 query) {
        this.dao = casinoDao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() {
        Cursor cursor = b_2.b(this.dao.database, this.query);
        try {
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // There is no isNull check. This column is expected to hold non-null integers.
                list.add(Long.valueOf(cursor.getLong(0)));
            }
            return list;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
