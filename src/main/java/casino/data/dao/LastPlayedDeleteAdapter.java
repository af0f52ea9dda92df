/*
 * Supplies Room with a delete statement for last_played_ids that removes rows whose game_id
 * matches the entity's game id; the inherited handle methods bind and run it for each entity.
 */
package casino.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.annotation.NonNull;

import app.cache.entity.LastPlayedIdsEntryEntity;

public final class LastPlayedDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM `last_played_ids` WHERE `game_id` = ?";
    }

    @Override
    public final void bind(
            @NonNull SupportSQLiteStatement sqliteStatement,
            @NonNull Object entity
    ) {
        // Only game_id is bound, so the entity's timestamp plays no part in which rows are
        // removed.
        sqliteStatement.bindLong(
                1,
                ((LastPlayedIdsEntryEntity) entity).getGameId()
        );
    }

    public LastPlayedDeleteAdapter(
            RoomDatabase databaseBuilder
    ) {
        super(
                databaseBuilder
        );
    }
}
