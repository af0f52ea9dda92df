package casino.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.cache.entity.SearchSuggestionsIdsEntryEntity;
import cursor.ColumnIndexUtil;
import cursor.DbCursorUtil;
import database.RoomSqlQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PlayerGameHistoryQuery implements Callable {
  public final SearchSuggestionDaoImpl dao;
  public final RoomSqlQuery statement;

  public PlayerGameHistoryQuery(SearchSuggestionDaoImpl searchSuggestionDaoImpl, RoomSqlQuery roomSqlQuery) {
    this.dao = searchSuggestionDaoImpl;
    this.statement = roomSqlQuery;
  }

  @Override
  @NonNull
  public Object call() {
    // The cursor is closed and the query released in finally, whether or not reading succeeds.
    Cursor query = DbCursorUtil.query(this.dao.database, this.statement);
    try {
      // Indexes are looked up by name once, before the row loop.
      int column_index = ColumnIndexUtil.getColumnIndex(query, "game_id");
      int column_index2 = ColumnIndexUtil.getColumnIndex(query, "player_id");
      int column_index3 = ColumnIndexUtil.getColumnIndex(query, "timestamp");
      // Sized from the row count; an empty result gives an empty list, never null.
      ArrayList arrayList = new ArrayList(query.getCount());
      while (query.moveToNext()) {
        // One entity per row, built from game_id, player_id and timestamp in that order.
        arrayList.add(new SearchSuggestionsIdsEntryEntity(query.getLong(column_index), query.getLong(column_index2), query.getLong(column_index3)));
      }
      return arrayList;
    } finally {
      query.close();
      this.statement.release();
    }
  }
}
