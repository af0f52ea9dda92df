/*
 * Inside a transaction, hands one SearchSuggestionsIdsEntryEntity to the DAO's
 * insertionAdapter.insert and returns Unit. The transaction is committed only when insert returns
 * normally.
 */
package casino.data.dao;

import androidx.annotation.NonNull;

import app.cache.entity.SearchSuggestionsIdsEntryEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteSearchSuggestionTask implements Callable {
  public final SearchSuggestionsIdsEntryEntity suggestion;

  public final SearchSuggestionDaoImpl dao;

  public DeleteSearchSuggestionTask(SearchSuggestionDaoImpl dao, SearchSuggestionsIdsEntryEntity suggestion) {
    this.dao = dao;
    this.suggestion = suggestion;
  }

  @Override
  @NonNull
  public final Object call() {
    dao.database.beginTransaction();
    try {
      // The adapter binds the entity's fields and runs its own SQL, so what happens to the row
      // depends on that adapter's query.
      dao.insertionAdapter.insert(suggestion);
      dao.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      // If insert throws, the transaction ends without being marked successful, so nothing is
      // kept.
      dao.database.endTransaction();
    }
  }
}
