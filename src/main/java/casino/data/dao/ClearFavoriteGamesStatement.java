package casino.data.dao;

import androidx.annotation.NonNull;

import n2.q_2;
import n2.y_2;

public final class ClearFavoriteGamesStatement extends y_2 {
  public ClearFavoriteGamesStatement(q_2 database) {
    super(database);
  }

  @Override
  @NonNull
  public final String c() {
    final String query;
    // There is no WHERE clause, so every favorite_game_ids row is removed.
    query = "DELETE FROM favorite_game_ids";
    return query;
  }
}
