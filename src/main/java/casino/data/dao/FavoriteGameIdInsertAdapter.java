/*
 * Room insertion adapter that writes one FavoriteGameEntryEntity into favorite_game_ids, binding
 * only its game id.
 */
package casino.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.annotation.NonNull;

import app.cache.entity.FavoriteGameEntryEntity;

public final class FavoriteGameIdInsertAdapter extends EntityInsertionAdapter {
 public FavoriteGameIdInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    final String query;
    // OR ABORT makes a row that breaks a table constraint fail with an error. The existing row is
    // left as it was.
    query = "INSERT OR ABORT INTO `favorite_game_ids` (`game_id`) VALUES (?)";
    return query;
  }

  @Override
  public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull Object entity) {
    // The unchecked cast throws ClassCastException for any entity that is not a
    // FavoriteGameEntryEntity.
    statement.bindLong(1, ((FavoriteGameEntryEntity) entity).getGameId());
  }
}
