/*
 * Maps each row of a Room query on the search-suggestion DAO into a
 * SearchSuggestionsIdsEntryEntity built from its game id, player id and timestamp, returning the
 * list in cursor order; the cursor and query are freed in finally whatever happens.
 */
package casino.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.cache.entity.SearchSuggestionsIdsEntryEntity;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PlayerGameHistoryQuery implements Callable {
  public final SearchSuggestionDaoImpl dao;
  public final RoomSQLiteQuery statement;

  public PlayerGameHistoryQuery(SearchSuggestionDaoImpl searchSuggestionDaoImpl, RoomSQLiteQuery roomSqlQuery) {
    this.dao = searchSuggestionDaoImpl;
    this.statement = roomSqlQuery;
  }

  @Override
  @NonNull
  public Object call() {
    Cursor query = DBUtil.query(this.dao.database, this.statement, false, null);
    try {
      // Columns are found by name, so the query must select game_id, player_id and timestamp; a
      // missing one throws before any row is read.
      int column_index = CursorUtil.getColumnIndexOrThrow(query, "game_id");
      int column_index2 = CursorUtil.getColumnIndexOrThrow(query, "player_id");
      int column_index3 = CursorUtil.getColumnIndexOrThrow(query, "timestamp");
      ArrayList arrayList = new ArrayList(query.getCount());
      while (query.moveToNext()) {
        // All three values are read as longs with no null check, in the constructor order game id,
        // player id, timestamp.
        arrayList.add(new SearchSuggestionsIdsEntryEntity(query.getLong(column_index), query.getLong(column_index2), query.getLong(column_index3)));
      }
      return arrayList;
    } finally {
      query.close();
      this.statement.release();
    }
  }
}
