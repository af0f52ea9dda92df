package casino.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearSearchSuggestionsTask implements Callable {
  public final FavoriteGameDaoImpl dao;

  public ClearSearchSuggestionsTask(FavoriteGameDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  @NonNull
  public final Object call() {
    final SupportSQLiteStatement _stmt;
    // The statement from upsertAdapter.acquire() is always handed back to d(), even when n() or the
    // calls around it throw.
    _stmt = dao.upsertAdapter.acquire();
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
      dao.upsertAdapter.release(_stmt);
    }
  }
}
