package casino.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import cursor.DbCursorUtil;
import database.RoomSqlQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LongListQueryC implements Callable {
  public final RoomSqlQuery statement;
  public final GameCategoryCrossRefDaoImpl dao;

  public LongListQueryC(GameCategoryCrossRefDaoImpl gameCategoryCrossRefDaoImpl, RoomSqlQuery roomSqlQuery) {
    this.dao = gameCategoryCrossRefDaoImpl;
    this.statement = roomSqlQuery;
  }

  @Override
  @NonNull
  public Object call() {
    Cursor query = DbCursorUtil.query(this.dao.database, this.statement);
    try {
      // An empty result gives an empty list.
      ArrayList arrayList = new ArrayList(query.getCount());
      while (query.moveToNext()) {
        // Reads column 0 of each row as a long, keeping cursor order.
        arrayList.add(query.getLong(0));
      }
      return arrayList;
    } finally {
      // The cursor is closed before the statement is released, even when reading throws.
      query.close();
      this.statement.release();
    }
  }
}
