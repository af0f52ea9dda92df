/*
 * Supplies Room a reusable statement that removes every row of the game-to-category
 * cross-reference table, with no filter or bound arguments.
 */
package casino.data.dao;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CrossRefDelete extends SharedSQLiteStatement {
  public CrossRefDelete(RoomDatabase roomDatabase) {
    super(roomDatabase);
  }

  @Override
  @NonNull
  public String createQuery() {
    return "DELETE FROM game_details_and_category_cross_ref";
  }
}
