/*
 * Holds the SQL for a shared statement that deletes the favorite_game_ids rows whose game_id
 * equals one bound value.
 */
package casino.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.annotation.NonNull;


public final class DeleteFavoriteGameStatement extends SharedSQLiteStatement {
  public DeleteFavoriteGameStatement(RoomDatabase database) {
    super(database);
  }

  /**
   * The only placeholder is index 1, so a caller binds the game id there before executing.
   */
  @Override
  @NonNull
  public final String createQuery() {
    final String query;
    query = "DELETE FROM favorite_game_ids WHERE game_id=?";
    return query;
  }
}
