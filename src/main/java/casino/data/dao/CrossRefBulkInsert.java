/*
 * Writes a set of cross-reference entities into the database in one transaction through the DAO's
 * insertion adapter, and returns Unit as the Callable result.
 */
package casino.data.dao;

import androidx.annotation.NonNull;

import java.util.LinkedHashSet;
import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.RoomDatabase;

public final class CrossRefBulkInsert implements Callable {
    public final GameCategoryCrossRefDaoImpl dao;
    public final LinkedHashSet entryEntities;

    public CrossRefBulkInsert(GameCategoryCrossRefDaoImpl gameCategoryCrossRefDaoImpl, LinkedHashSet linkedHashSet) {
        this.dao = gameCategoryCrossRefDaoImpl;
        this.entryEntities = linkedHashSet;
    }

    @Override
    @NonNull
    public Object call() {
      RoomDatabase database = this.dao.database;
      database.beginTransaction();
      try {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
        // the whole set, so no partial batch is kept.
        this.dao.insertionAdapter.insert(this.entryEntities);
        database.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        database.endTransaction();
      }
    }
}
