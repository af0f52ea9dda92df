/*
 * Room deletion adapter that removes one search_suggestions_ids row, matched by both its game id
 * and its player id.
 */
package casino.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.annotation.NonNull;

import app.cache.entity.SearchSuggestionsIdsEntryEntity;

public final class SearchSuggestionDeleteAdapter extends EntityDeletionOrUpdateAdapter {
 public SearchSuggestionDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    final String query;
    // Both keys must match, so a row with the same game_id but another player_id is kept.
    query = "DELETE FROM `search_suggestions_ids` WHERE `game_id` = ? AND `player_id` = ?";
    return query;
  }

  @Override
  public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull Object o) {
    final SearchSuggestionsIdsEntryEntity entity = (SearchSuggestionsIdsEntryEntity) o;
    // The bind order follows the placeholders: game id at index 1, then player id at index 2. The
    // cast throws for other entity types.
    statement.bindLong(1, entity.getGameId());
    statement.bindLong(2, entity.getPlayerId());
  }
}
