/*
 * Binds one game id into the DAO's updateAdapter statement and runs it once inside a transaction,
 * returning Unit. The statement is released whether the update succeeds or throws.
 */
package casino.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteFavoriteByIdTask implements Callable {
  /**
   * Bound as a 64-bit integer at parameter index 1.
   */
  public final long gameId;

  public final FavoriteGameDaoImpl dao;

  public DeleteFavoriteByIdTask(FavoriteGameDaoImpl dao, long gameId) {
    this.dao = dao;
    this.gameId = gameId;
  }

  @Override
  @NonNull
  public final Object call() {
    final SupportSQLiteStatement _stmt;
    _stmt = dao.updateAdapter.acquire();
    // The id is bound before the transaction opens. The acquired statement therefore needs at
    // least one placeholder, or binding index 1 fails.
    _stmt.bindLong(1, gameId);
    try {
      dao.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        dao.database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        dao.database.endTransaction();
      }
    } finally {
      dao.updateAdapter.release(_stmt);
    }
  }
}
