package casino.data.dao;

import androidx.annotation.NonNull;

import app.cache.entity.LastPlayedIdsEntryEntity;

public final class LastPlayedDeleteAdapter extends n2.j_2 {
    @Override
    @NonNull
    public final String c() {
        // Matches on game_id alone.
        return "DELETE FROM `last_played_ids` WHERE `game_id` = ?";
    }

    @Override
    public final void e(
            @NonNull s2.f_2 sqliteStatement,
            @NonNull Object obj
    ) {
        // Only gameId is bound, so the entity's timestamp has no effect on which row is removed.
        sqliteStatement.p0(
                1,
                ((LastPlayedIdsEntryEntity) obj).gameId
        );
    }

    public LastPlayedDeleteAdapter(
            n2.q_2 databaseBuilder
    ) {
        super(
                databaseBuilder
        );
    }
}
