/*
 * Gives Room's shared statement a fixed SQL text that empties the search_suggestions_ids table and
 * takes no bound parameters.
 */
package casino.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.annotation.NonNull;


public final class ClearSearchSuggestionsStatement extends SharedSQLiteStatement {
  public ClearSearchSuggestionsStatement(RoomDatabase database) {
    super(database);
  }

  /**
   * The text is read only when Room first compiles the statement, not on every acquire.
   */
  @Override
  @NonNull
  public final String createQuery() {
    final String query;
    query = "DELETE FROM search_suggestions_ids";
    return query;
  }
}
