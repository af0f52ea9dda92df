/*
 * Runs a prepared Room query and collects every row's game_id into a list of
 * FavoriteGameEntryEntity, in cursor order. Both the cursor and the query are given up in the
 * finally block, so the query is released after one call, whether the call succeeds or throws.
 */
package casino.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.cache.entity.FavoriteGameEntryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FavoriteGameIdsQuery implements Callable {
  public final RoomSQLiteQuery query;

  public final FavoriteGameDaoImpl dao;

  public FavoriteGameIdsQuery(FavoriteGameDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  @NonNull
  public final Object call() {
    final Cursor cursor =
            DBUtil.query(dao.database, query, false, null);
    try {
      final int gameIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "game_id");
      // The list is sized from the row count up front. An empty cursor gives an empty list, never
      // null.
      final List<FavoriteGameEntryEntity> list = new ArrayList<>(cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one.
      while(cursor.moveToNext()) {
          final FavoriteGameEntryEntity item;
          final long _tmpGameId;
          _tmpGameId = cursor.getLong(gameIdColumnIndex);
          item = new FavoriteGameEntryEntity(_tmpGameId);
          final FavoriteGameEntryEntity _item_1;
        _item_1 = item;
        list.add(_item_1);
      }
      return list;
    } finally {
      cursor.close();
      // Releasing hands the query back to Room after the cursor is closed.
      query.release();
    }
  }
}
