package casino.data.dao;

import androidx.annotation.NonNull;

import app.cache.entity.FavoriteGameEntryEntity;
import n2.k_2;
import n2.q_2;
import s2.f_2;

public final class FavoriteGameIdInsertAdapter extends k_2 {
 public FavoriteGameIdInsertAdapter(q_2 database) {
    super(database);
  }

  @Override
  @NonNull
  public final String c() {
    final String query;
    // OR ABORT makes a conflicting game_id fail the statement, where the replace adapter
    // overwrites the row.
    query = "INSERT OR ABORT INTO `favorite_game_ids` (`game_id`) VALUES (?)";
    return query;
  }

  @Override
  public final void e(@NonNull f_2 statement, @NonNull Object entity) {
    // Binds gameId to the single parameter.
    statement.p0(1, ((FavoriteGameEntryEntity) entity).gameId);
  }
}
