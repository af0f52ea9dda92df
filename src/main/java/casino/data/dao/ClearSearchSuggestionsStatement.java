package casino.data.dao;

import androidx.annotation.NonNull;

import n2.q_2;
import n2.y_2;

public final class ClearSearchSuggestionsStatement extends y_2 {
  public ClearSearchSuggestionsStatement(q_2 database) {
    super(database);
  }

  @Override
  @NonNull
  public final String c() {
    final String query;
    // There is no WHERE clause, so suggestions for every player are removed.
    query = "DELETE FROM search_suggestions_ids";
    return query;
  }
}
