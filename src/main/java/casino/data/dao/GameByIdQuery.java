/*
 * Runs a prepared Room query and maps only the first row's id, name, translatedName and imageUrl
 * columns into a ProviderEntity. It returns null when the cursor has no rows. The cursor is closed
 * and the query released on every path, so each instance serves a single call.
 */
package casino.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.cache.entity.ProviderEntity;

import java.util.concurrent.Callable;

public final class GameByIdQuery implements Callable {
  public final RoomSQLiteQuery query;

  public final ProviderDaoImpl dao;

  public GameByIdQuery(ProviderDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    final Cursor cursor =
            DBUtil.query(dao.database, query, false, null);
    try {
      // Each column index is looked up once, up front. A missing column throws before any row is
      // read.
      final int idColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      final int translatedNameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translatedName");
      final int imageUrlColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
      final ProviderEntity result;
      // Extra rows after the first are ignored.
      if(cursor.moveToFirst()) {
          final ProviderEntity item_1;
          // The three text columns are checked with isNull and passed as null when empty. The id
          // is read with getLong without a null check.
          item_1 = new ProviderEntity(cursor.getLong(idColumnIndex), cursor.isNull(nameColumnIndex) ? null : cursor.getString(nameColumnIndex), cursor.isNull(translatedNameColumnIndex) ? null : cursor.getString(translatedNameColumnIndex), cursor.isNull(imageUrlColumnIndex) ? null : cursor.getString(imageUrlColumnIndex));
          final ProviderEntity _result;
        _result = item_1;
        result = _result;
      } else {
        result = null;
      }
      return result;
    } finally {
      cursor.close();
      // Runs after close, even when mapping throws, so the query goes back to Room in every case.
      query.release();
    }
  }
}
