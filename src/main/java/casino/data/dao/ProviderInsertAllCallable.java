/*
 * Inserts the given ArrayList through the CategoryDaoImpl's insertAdapter as one transaction and
 * returns Kotlin's Unit.
 */
package casino.data.dao;

import androidx.room.RoomDatabase;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ProviderInsertAllCallable implements Callable {
    public final ArrayList entities;
    public final CategoryDaoImpl dao;

    public ProviderInsertAllCallable(CategoryDaoImpl categoryDaoImpl, ArrayList arrayList) {
        this.dao = categoryDaoImpl;
        this.entities = arrayList;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() {
        RoomDatabase databaseBuilder = this.dao.database;
        databaseBuilder.beginTransaction();
        try {
            this.dao.insertAdapter.insert(this.entities);
            // Success is marked only after the whole list is inserted, so a failure on any element
            // also rolls back the earlier ones when endTransaction runs.
            databaseBuilder.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            databaseBuilder.endTransaction();
        }
    }
}
