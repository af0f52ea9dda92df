/*
 * Passes one entity to the DAO's update adapter inside a transaction and returns Unit; the
 * adapter's handle call does the write for that single entity.
 */
package casino.data.dao;

import androidx.annotation.NonNull;

import app.cache.entity.GameDetailsEntity;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteGameCallable implements Callable {
    public final GameDetailsEntity entity;
    public final GameDetailsDaoImpl dao;

    public DeleteGameCallable(GameDetailsDaoImpl casinoDao, GameDetailsEntity gameDetailsEntity) {
        this.dao = casinoDao;
        this.entity = gameDetailsEntity;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            // If handle throws, setTransactionSuccessful is never reached, so endTransaction in
            // the finally block rolls the change back.
            this.dao.__updateAdapterOfGameDetailsEntity.handle(this.entity);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
