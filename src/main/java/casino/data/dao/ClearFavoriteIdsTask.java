/*
 * Runs the DAO's updateAdapter statement once inside a transaction, with nothing bound, and
 * returns Kotlin's Unit. The statement goes back to the adapter on every path, including when the
 * update throws.
 */
package casino.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearFavoriteIdsTask implements Callable {
  public final ProviderDaoImpl dao;

  public ClearFavoriteIdsTask(ProviderDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  @NonNull
  public final Object call() {
    final SupportSQLiteStatement _stmt;
    _stmt = dao.updateAdapter.acquire();
    try {
      dao.database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // This is reached only if executeUpdateDelete returns normally. If it throws,
        // endTransaction runs without this mark and the work is rolled back.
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
