package casino.data.dao;

import android.database.Cursor;

import app.cache.entity.FavoriteGameEntryEntity;
import n2.w_2;
import p2.a_2;
import p2.b_2;

import java.util.concurrent.Callable;

/**
 * call() closes its cursor but keeps the query, unlike the list queries, so the same instance can
 * run again.
 */
public final class FavoriteGameByIdQuery implements Callable {
  public final w_2 query;

  public final FavoriteGameDaoImpl dao;

  public FavoriteGameByIdQuery(FavoriteGameDaoImpl dao, w_2 query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    final Cursor cursor =
            b_2.b(dao.database, query);
    try {
      final int gameIdColumnIndex = a_2.a(cursor, "game_id");
      final FavoriteGameEntryEntity result;
      // Only the first row is read. With no rows the result is null.
      if(cursor.moveToFirst()) {
          final long _tmpGameId;
          _tmpGameId = cursor.getLong(gameIdColumnIndex);
        result = new FavoriteGameEntryEntity(_tmpGameId);
      } else {
        result = null;
      }
      return result;
    } finally {
      cursor.close();
    }
  }

  // The query is kept for repeated calls and only released once this callable is collected
  @Override
  public final void finalize() {
    query.release();
  }
}
