package casino.data.dao;

import androidx.annotation.NonNull;

public final class BannerDeleteAllQuery extends n2.y_2 {
    @Override
    @NonNull
    public final String c() {
        // There is no WHERE clause, so every row in banners is removed.
        return "DELETE FROM banners";
    }

    public BannerDeleteAllQuery(
            n2.q_2 databaseBuilder
    ) {
        super(
                databaseBuilder
        );
    }
}
