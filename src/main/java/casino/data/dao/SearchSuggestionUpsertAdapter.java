package casino.data.dao;

import androidx.annotation.NonNull;

import app.cache.entity.SearchSuggestionsIdsEntryEntity;
import n2.k_2;
import n2.q_2;
import s2.f_2;

public final class SearchSuggestionUpsertAdapter extends k_2 {
 public SearchSuggestionUpsertAdapter(q_2 database) {
    super(database);
  }

  @Override
  @NonNull
  public final String c() {
    final String query;
    // Parameters bind in column order: 1 game_id, 2 player_id, 3 timestamp. A conflicting row is
    // replaced, not rejected.
    query = "INSERT OR REPLACE INTO `search_suggestions_ids` (`game_id`,`player_id`,`timestamp`) VALUES (?,?,?)";
    return query;
  }

  @Override
  public final void e(@NonNull f_2 statement, @NonNull Object o) {
    final SearchSuggestionsIdsEntryEntity entity = (SearchSuggestionsIdsEntryEntity) o;
    statement.p0(1, entity.gameId);
    statement.p0(2, entity.playerId);
    statement.p0(3, entity.timestamp);
  }
}
