/*
 * Runs a Room query on the cross-ref DAO's database and collects the first column of every row as
 * a list of Long values, in cursor order.
 */
package casino.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LongListQueryB implements Callable {
  public final RoomSQLiteQuery statement;
  public final GameCategoryCrossRefDaoImpl dao;

  public LongListQueryB(GameCategoryCrossRefDaoImpl gameCategoryCrossRefDaoImpl, RoomSQLiteQuery roomSqlQuery) {
    this.dao = gameCategoryCrossRefDaoImpl;
    this.statement = roomSqlQuery;
  }

  @Override
  @NonNull
  public Object call() {
    Cursor query = DBUtil.query(this.dao.database, this.statement, false, null);
    try {
      ArrayList arrayList = new ArrayList(query.getCount());
      while (query.moveToNext()) {
        // Only column 0 is read, so any further selected columns are ignored; the primitive long
        // is autoboxed into the list.
        arrayList.add(query.getLong(0));
      }
      return arrayList;
    } finally {
      // Cursor and query are freed even if reading throws.
      query.close();
      this.statement.release();
    }
  }
}
