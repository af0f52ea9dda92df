package casino.data.dao;

import androidx.annotation.NonNull;

public final class LastPlayedDeleteAllQuery extends n2.y_2 {
    @Override
    @NonNull
    public final String c() {
        // There is no WHERE clause, so every row of last_played_ids is cleared.
        return "DELETE FROM last_played_ids";
    }

    public LastPlayedDeleteAllQuery(
            n2.q_2 databaseBuilder
    ) {
        super(
                databaseBuilder
        );
    }
}
