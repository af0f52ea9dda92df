package casino.data.dao;

import androidx.annotation.NonNull;

import n2.q_2;
import n2.y_2;

public final class DeleteGameDetailsStatement extends y_2 {
    public DeleteGameDetailsStatement(q_2 database) {
        super(database);
    }

    /**
     * The statement has no WHERE clause, so it removes every games_details row.
     */
    @Override // n2.y_2
    @NonNull
    public final String c() {
        return "DELETE FROM games_details";
    }
}
