/*
 * Writes the given list through the BannerDaoImpl's insertionAdapter within one transaction and
 * returns Kotlin's Unit.
 */
package casino.data.dao;

import androidx.room.RoomDatabase;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class GameInsertAllCallable implements Callable {
    public final BannerDaoImpl dao;
    public final ArrayList games;

    public GameInsertAllCallable(BannerDaoImpl gameDaoImpl, ArrayList arrayList) {
        this.dao = gameDaoImpl;
        this.games = arrayList;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() {
        RoomDatabase databaseBuilder = this.dao.database;
        databaseBuilder.beginTransaction();
        try {
            this.dao.insertionAdapter.insert(this.games);
            // Success is marked only after every element is inserted, so an exception midway
            // leaves endTransaction to roll back the whole batch.
            databaseBuilder.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            databaseBuilder.endTransaction();
        }
    }
}
