/*
 * Inside a transaction, passes one FavoriteGameEntryEntity to the DAO's deleteAdapter.insert and
 * returns Unit.
 */
package casino.data.dao;

import androidx.annotation.NonNull;

import app.cache.entity.FavoriteGameEntryEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class RemoveFavoriteGameTask implements Callable {
  public final FavoriteGameEntryEntity favorite;

  public final FavoriteGameDaoImpl dao;

  public RemoveFavoriteGameTask(FavoriteGameDaoImpl dao, FavoriteGameEntryEntity favorite) {
    this.dao = dao;
    this.favorite = favorite;
  }

  @Override
  @NonNull
  public final Object call() {
    dao.database.beginTransaction();
    try {
      // The call runs whatever SQL that adapter holds. If it throws, the transaction ends without
      // the success mark and is rolled back.
      dao.deleteAdapter.insert(favorite);
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.database.endTransaction();
    }
  }
}
