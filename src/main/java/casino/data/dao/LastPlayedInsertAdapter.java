package casino.data.dao;

import androidx.annotation.NonNull;

import app.cache.entity.LastPlayedIdsEntryEntity;

public final class LastPlayedInsertAdapter extends n2.k_2 {
    @Override
    @NonNull
    public final String c() {
        // A conflicting row is replaced rather than failing the insert.
        return "INSERT OR REPLACE INTO `last_played_ids` (`game_id`,`timestamp`) VALUES (?,?)";
    }

    @Override
    public final void e(
            @NonNull s2.f_2 sqliteStatement,
            @NonNull Object obj
    ) {
        LastPlayedIdsEntryEntity lastPlayedIdsEntryEntity = (LastPlayedIdsEntryEntity) obj;
        // Both values are bound through p0: slot 1 is game_id and slot 2 is timestamp, matching
        // the column list.
        sqliteStatement.p0(
                1,
                lastPlayedIdsEntryEntity.gameId
        );
        sqliteStatement.p0(
                2,
                lastPlayedIdsEntryEntity.timestamp
        );
    }

    public LastPlayedInsertAdapter(
            n2.q_2 databaseBuilder
    ) {
        super(
                databaseBuilder
        );
    }
}
