/*
 * Inside one transaction, passes a whole LinkedHashSet to the DAO's insertAdapter and returns
 * Unit.
 */
package casino.data.dao;

import androidx.annotation.NonNull;

import java.util.LinkedHashSet;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertFavoriteIdsTask implements Callable {
  public final LinkedHashSet ids;

  public final ProviderDaoImpl dao;

  public InsertFavoriteIdsTask(ProviderDaoImpl dao, LinkedHashSet ids) {
    this.dao = dao;
    this.ids = ids;
  }

  @Override
  @NonNull
  public final Object call() {
    dao.database.beginTransaction();
    try {
      // Elements are written in the set's insertion order. A failure on any element skips the
      // success mark, so the rollback drops all of them.
      dao.insertAdapter.insert(ids);
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.database.endTransaction();
    }
  }
}
