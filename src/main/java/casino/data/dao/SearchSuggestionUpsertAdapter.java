/*
 * Room insertion adapter that writes a search suggestion's game id, player id and timestamp into
 * search_suggestions_ids. A conflicting row is replaced instead of rejected.
 */
package casino.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.annotation.NonNull;

import app.cache.entity.SearchSuggestionsIdsEntryEntity;

public final class SearchSuggestionUpsertAdapter extends EntityInsertionAdapter {
 public SearchSuggestionUpsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    final String query;
    // On a uniqueness conflict OR REPLACE deletes the old row first. Re-inserting the same
    // suggestion with a newer timestamp then leaves only the newer row.
    query = "INSERT OR REPLACE INTO `search_suggestions_ids` (`game_id`,`player_id`,`timestamp`) VALUES (?,?,?)";
    return query;
  }

  @Override
  public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull Object o) {
    final SearchSuggestionsIdsEntryEntity entity = (SearchSuggestionsIdsEntryEntity) o;
    // Indices 1 to 3 follow the column list in the query: game_id, player_id, then timestamp.
    statement.bindLong(1, entity.getGameId());
    statement.bindLong(2, entity.getPlayerId());
    statement.bindLong(3, entity.getTimestamp());
  }
}
