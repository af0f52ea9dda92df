package casino.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.cache.entity.FavoriteGameEntryEntity;
import n2.w_2;
import p2.a_2;
import p2.b_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Returns every favorite id in cursor order. An empty table yields an empty list, never null.
 */
public final class FavoriteGameIdsQuery implements Callable {
  public final w_2 query;

  public final FavoriteGameDaoImpl dao;

  public FavoriteGameIdsQuery(FavoriteGameDaoImpl dao, w_2 query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  @NonNull
  public final Object call() {
    final Cursor cursor =
            b_2.b(dao.database, query);
    try {
      final int gameIdColumnIndex = a_2.a(cursor, "game_id");
      final List<FavoriteGameEntryEntity> list = new ArrayList<>(cursor.getCount());
      while(cursor.moveToNext()) {
          final FavoriteGameEntryEntity item;
          final long _tmpGameId;
          // game_id is read as a long with no null check.
          _tmpGameId = cursor.getLong(gameIdColumnIndex);
          item = new FavoriteGameEntryEntity(_tmpGameId);
          final FavoriteGameEntryEntity _item_1;
        _item_1 = item;
        list.add(_item_1);
      }
      return list;
    } finally {
      // The cursor is closed and the query released even when mapping throws.
      cursor.close();
      query.release();
    }
  }
}
