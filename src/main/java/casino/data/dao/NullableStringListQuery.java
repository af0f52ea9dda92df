package casino.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import n2.w_2;
import p2.b_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Collects column 0 of every row as a String. A NULL value is kept as a null entry, so the list
 * size equals the row count.
 */
public final class NullableStringListQuery implements Callable {
    public final w_2 query;
    public final CasinoDao dao;

    public NullableStringListQuery(CasinoDao casinoDao, w_2 query) {
        this.dao = casinoDao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() {
        // Opened outside the try. If this throws, no close or release follows.
        Cursor cursor = b_2.b(this.dao.database, this.query);
        try {
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return list;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
