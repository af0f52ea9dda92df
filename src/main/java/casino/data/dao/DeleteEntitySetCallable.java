/*
 * Writes the held set of entities through the DAO's insert adapter within one transaction and
 * returns Unit when done; the adapter receives the whole set in a single call.
 */
package casino.data.dao;

import androidx.annotation.NonNull;

import java.util.LinkedHashSet;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteEntitySetCallable implements Callable {
    public final LinkedHashSet entities;
    public final GameDetailsDaoImpl dao;

    public DeleteEntitySetCallable(GameDetailsDaoImpl casinoDao, LinkedHashSet linkedHashSet) {
        this.dao = casinoDao;
        this.entities = linkedHashSet;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() {
        // Opening the transaction first makes the whole set land or none of it: an exception from
        // insert skips setTransactionSuccessful, and endTransaction in finally then rolls back.
        this.dao.database.beginTransaction();
        try {
            this.dao.__insertAdapterOfGameDetailsEntity.insert(this.entities);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
