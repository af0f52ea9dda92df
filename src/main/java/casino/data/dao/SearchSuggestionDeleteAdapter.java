package casino.data.dao;

import androidx.annotation.NonNull;

import app.cache.entity.SearchSuggestionsIdsEntryEntity;
import n2.j_2;
import n2.q_2;
import s2.f_2;

public final class SearchSuggestionDeleteAdapter extends j_2 {
 public SearchSuggestionDeleteAdapter(q_2 database) {
    super(database);
  }

  @Override
  @NonNull
  public final String c() {
    final String query;
    // Both game_id and player_id must match, so the same game stored for another player is kept.
    // timestamp is never bound.
    query = "DELETE FROM `search_suggestions_ids` WHERE `game_id` = ? AND `player_id` = ?";
    return query;
  }

  @Override
  public final void e(@NonNull f_2 statement, @NonNull Object o) {
    final SearchSuggestionsIdsEntryEntity entity = (SearchSuggestionsIdsEntryEntity) o;
    statement.p0(1, entity.gameId);
    statement.p0(2, entity.playerId);
  }
}
