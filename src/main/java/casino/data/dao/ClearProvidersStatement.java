/*
 * Gives Room's shared statement a fixed SQL text that removes every row of the providers table,
 * with no parameters.
 */
package casino.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.annotation.NonNull;


public final class ClearProvidersStatement extends SharedSQLiteStatement {
  public ClearProvidersStatement(RoomDatabase database) {
    super(database);
  }

  /**
   * Room asks for this text when it first compiles the shared statement.
   */
  @Override
  @NonNull
  public final String createQuery() {
    final String query;
    query = "DELETE FROM providers";
    return query;
  }
}
