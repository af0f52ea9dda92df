/*
 * Runs a prepared Room query and turns at most its first row into a FavoriteGameEntryEntity, using
 * the game_id column, or returns null when no rows come back. The cursor is closed on every call.
 * The query object is kept and is given up only in finalize, so the same instance can be called
 * again.
 */
package casino.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.cache.entity.FavoriteGameEntryEntity;

import java.util.concurrent.Callable;

public final class FavoriteGameByIdQuery implements Callable {
  public final RoomSQLiteQuery query;

  public final FavoriteGameDaoImpl dao;

  public FavoriteGameByIdQuery(FavoriteGameDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    // The last two arguments ask for no cursor copy and no cancellation signal.
    final Cursor cursor =
            DBUtil.query(dao.database, query, false, null);
    try {
      // Throws if the result set has no game_id column, before any row is read.
      final int gameIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "game_id");
      final FavoriteGameEntryEntity result;
      // Only the first row is used; any later rows are ignored.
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
