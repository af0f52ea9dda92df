/*
 * Binds a LastPlayedIdsEntryEntity's game id and timestamp into an insert-or-replace statement for
 * last_played_ids, used by Room's inherited insert methods.
 */
package casino.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.annotation.NonNull;

import app.cache.entity.LastPlayedIdsEntryEntity;

public final class LastPlayedInsertAdapter extends EntityInsertionAdapter {
    @Override
    @NonNull
    public final String createQuery() {
        // If game_id is a unique key, inserting an existing id replaces the old row and its
        // timestamp instead of failing.
        return "INSERT OR REPLACE INTO `last_played_ids` (`game_id`,`timestamp`) VALUES (?,?)";
    }

    @Override
    public final void bind(
            @NonNull SupportSQLiteStatement sqliteStatement,
            @NonNull Object entity
    ) {
        LastPlayedIdsEntryEntity lastPlayedIdsEntryEntity = (LastPlayedIdsEntryEntity) entity;
        sqliteStatement.bindLong(
                1,
                lastPlayedIdsEntryEntity.getGameId()
        );
        // Both values are primitive longs, so no null check is needed.
        sqliteStatement.bindLong(
                2,
                lastPlayedIdsEntryEntity.getTimestamp()
        );
    }

    public LastPlayedInsertAdapter(
            RoomDatabase databaseBuilder
    ) {
        super(
                databaseBuilder
        );
    }
}
