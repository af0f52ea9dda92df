package casino.data.dao;

import androidx.annotation.NonNull;

import n2.q_2;
import n2.y_2;

public final class DeleteFavoriteGameStatement extends y_2 {
  public DeleteFavoriteGameStatement(q_2 database) {
    super(database);
  }

  @Override
  @NonNull
  public final String c() {
    final String query;
    // Deletes only the row whose game_id is bound to parameter 1.
    query = "DELETE FROM favorite_game_ids WHERE game_id=?";
    return query;
  }
}
