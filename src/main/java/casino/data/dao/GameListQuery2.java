package casino.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.cache.entity.ProviderEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs a prepared Room query and maps every row's id, name, translatedName and imageUrl into a
 * ProviderEntity list, keeping cursor order. The cursor and query are both released in the finally
 * block, so the query is used for one call only, whether it succeeds or throws.
 */
public final class GameListQuery2 implements Callable {
  public final RoomSQLiteQuery query;

  public final ProviderDaoImpl dao;

  public GameListQuery2(ProviderDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  @NonNull
  public final Object call() {
    final Cursor cursor =
            DBUtil.query(dao.database, query, false, null);
    try {
      // The four column indices are resolved once before the loop. A result set missing any of
      // them throws before any row is read.
      final int idColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      final int translatedNameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translatedName");
      final int imageUrlColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
      // Pre-sized from the row count. An empty result gives an empty list rather than null.
      final List<ProviderEntity> list = new ArrayList<>(cursor.getCount());
      while(cursor.moveToNext()) {
          final ProviderEntity item;
          // Null text columns become null fields, while id is always read as a long. For example,
          // a row with id 7 and a NULL imageUrl yields a ProviderEntity with imageUrl null.
          item = new ProviderEntity(cursor.getLong(idColumnIndex), cursor.isNull(nameColumnIndex) ? null : cursor.getString(nameColumnIndex), cursor.isNull(translatedNameColumnIndex) ? null : cursor.getString(translatedNameColumnIndex), cursor.isNull(imageUrlColumnIndex) ? null : cursor.getString(imageUrlColumnIndex));
          final ProviderEntity _item_1;
        _item_1 = item;
        list.add(_item_1);
      }
      return list;
    } finally {
      cursor.close();
      // Released after the cursor is closed, on success and on failure alike.
      query.release();
    }
  }
}
