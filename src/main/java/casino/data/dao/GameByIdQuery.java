package casino.data.dao;

import android.database.Cursor;

import app.cache.entity.ProviderEntity;
import n2.w_2;
import p2.a_2;
import p2.b_2;

import java.util.concurrent.Callable;

/**
 * Returns at most one ProviderEntity. When the query returns no rows, the result is null.
 */
public final class GameByIdQuery implements Callable {
  public final w_2 query;

  public final ProviderDaoImpl dao;

  public GameByIdQuery(ProviderDaoImpl dao, w_2 query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    final Cursor cursor =
            b_2.b(dao.database, query);
    try {
      final int idColumnIndex = a_2.a(cursor, "id");
      final int nameColumnIndex = a_2.a(cursor, "name");
      final int translatedNameColumnIndex = a_2.a(cursor, "translatedName");
      final int imageUrlColumnIndex = a_2.a(cursor, "imageUrl");
      final ProviderEntity result;
      // Only the first row is used, and any further rows are ignored.
      if(cursor.moveToFirst()) {
          final ProviderEntity item_1;
          // id is read as a long with no null check. The three text columns map NULL to null.
          item_1 = new ProviderEntity(cursor.getLong(idColumnIndex), cursor.isNull(nameColumnIndex) ? null : cursor.getString(nameColumnIndex), cursor.isNull(translatedNameColumnIndex) ? null : cursor.getString(translatedNameColumnIndex), cursor.isNull(imageUrlColumnIndex) ? null : cursor.getString(imageUrlColumnIndex));
          final ProviderEntity _result;
        _result = item_1;
        result = _result;
      } else {
        result = null;
      }
      return result;
    } finally {
      // The query is released here, unlike the favorite-by-id query, which keeps it.
      cursor.close();
      query.release();
    }
  }
}
