/*
 * Gives Room's shared statement a fixed SQL text that deletes every row of favorite_game_ids, with
 * no parameters to bind.
 */
package casino.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.annotation.NonNull;


public final class ClearFavoriteGamesStatement extends SharedSQLiteStatement {
  public ClearFavoriteGamesStatement(RoomDatabase database) {
    super(database);
  }

  /**
   * Room asks for this text once, when it first compiles the shared statement.
   */
  @Override
  @NonNull
  public final String createQuery() {
    final String query;
    query = "DELETE FROM favorite_game_ids";
    return query;
  }
}
