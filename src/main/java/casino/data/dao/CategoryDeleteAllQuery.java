package casino.data.dao;

import androidx.annotation.NonNull;

public final class CategoryDeleteAllQuery extends n2.y_2 {
    @Override
    @NonNull
    public final String c() {
        // There is no WHERE clause, so every category row is removed.
        return "DELETE FROM categories";
    }

    public CategoryDeleteAllQuery(
            n2.q_2 databaseBuilder
    ) {
        super(
                databaseBuilder
        );
    }
}
