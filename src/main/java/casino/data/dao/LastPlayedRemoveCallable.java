/*
 * Passes one LastPlayedIdsEntryEntity to the insert method of the GameDaoImpl's deleteAdapter
 * inside a transaction and returns Kotlin's Unit.
 */
package casino.data.dao;

import androidx.room.RoomDatabase;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import app.cache.entity.LastPlayedIdsEntryEntity;
import kotlin.Unit;

public final class LastPlayedRemoveCallable implements Callable {
    public final LastPlayedIdsEntryEntity entity;
    public final GameDaoImpl dao;

    public LastPlayedRemoveCallable(GameDaoImpl gameDaoImpl, LastPlayedIdsEntryEntity lastPlayedIdsEntryEntity) {
        this.dao = gameDaoImpl;
        this.entity = lastPlayedIdsEntryEntity;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() {
        RoomDatabase databaseBuilder = this.dao.database;
        databaseBuilder.beginTransaction();
        try {
            // The call sits between beginTransaction and setTransactionSuccessful, so if it
            // throws, endTransaction in finally rolls the change back.
            this.dao.deleteAdapter.insert(this.entity);
            databaseBuilder.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            databaseBuilder.endTransaction();
        }
    }
}
