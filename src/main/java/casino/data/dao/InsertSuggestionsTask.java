/*
 * Inside one transaction, hands an ArrayList of suggestions to the DAO's insertAdapter and returns
 * Unit when it commits.
 */
package casino.data.dao;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertSuggestionsTask implements Callable {
  public final ArrayList suggestions;

  public final FavoriteGameDaoImpl dao;

  public InsertSuggestionsTask(FavoriteGameDaoImpl dao, ArrayList suggestions) {
    this.dao = dao;
    this.suggestions = suggestions;
  }

  @Override
  @NonNull
  public final Object call() {
    dao.database.beginTransaction();
    try {
      // The adapter writes each list element in order. If any write throws, the transaction is
      // never marked successful, so none of the rows remain.
      dao.insertAdapter.insert(suggestions);
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      dao.database.endTransaction();
    }
  }
}
