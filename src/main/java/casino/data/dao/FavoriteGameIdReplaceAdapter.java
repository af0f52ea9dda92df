/*
 * Room insertion adapter that writes a FavoriteGameEntryEntity's game id into favorite_game_ids.
 * On a conflict it replaces the row instead of failing.
 */
package casino.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.annotation.NonNull;

import app.cache.entity.FavoriteGameEntryEntity;

public final class FavoriteGameIdReplaceAdapter extends EntityInsertionAdapter {
 public FavoriteGameIdReplaceAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public final String createQuery() {
    final String query;
    // OR REPLACE deletes a row that conflicts on a uniqueness constraint before inserting, so
    // adding the same id twice still succeeds.
    query = "INSERT OR REPLACE INTO `favorite_game_ids` (`game_id`) VALUES (?)";
    return query;
  }

  @Override
  public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull Object entity) {
    // Index 1 matches the single placeholder. The cast throws for any other entity type.
    statement.bindLong(1, ((FavoriteGameEntryEntity) entity).getGameId());
  }
}
