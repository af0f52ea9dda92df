/*
 * Inside a transaction, passes one ProviderEntity to the DAO's deleteAdapter.handle and returns
 * Unit once the transaction is committed.
 */
package casino.data.dao;

import androidx.annotation.NonNull;

import app.cache.entity.ProviderEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertGameTask implements Callable {
  public final ProviderEntity game;

  public final ProviderDaoImpl dao;

  public InsertGameTask(ProviderDaoImpl dao, ProviderEntity game) {
    this.dao = dao;
    this.game = game;
  }

  @Override
  @NonNull
  public final Object call() {
    dao.database.beginTransaction();
    try {
      // handle returns a count of affected rows, which is discarded here. Zero matching rows still
      // counts as success.
      dao.deleteAdapter.handle(game);
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.database.endTransaction();
    }
  }
}
