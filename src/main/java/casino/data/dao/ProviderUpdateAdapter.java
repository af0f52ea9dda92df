package casino.data.dao;

import androidx.annotation.NonNull;

import app.cache.entity.ProviderEntity;

public final class ProviderUpdateAdapter extends n2.j_2 {
    @Override
    @NonNull
    public final String c() {
        // OR ABORT: an update that breaks a constraint fails instead of replacing. Placeholder 1
        // sets id, and placeholder 5 selects the row.
        return "UPDATE OR ABORT `providers` SET `id` = ?,`name` = ?,`translatedName` = ?,`imageUrl` = ? WHERE `id` = ?";
    }

    @Override
    public final void e(
            @NonNull s2.f_2 sqliteStatement,
            @NonNull Object obj
    ) {
        ProviderEntity providerEntity = (ProviderEntity) obj;
        // Slot 1 gets the same id as slot 5, so the matched row keeps its id.
        sqliteStatement.p0(
                1,
                providerEntity.id
        );
        // name, translatedName and imageUrl each take a separate branch when null.
        String name = providerEntity.name;
        if (name == null) {
            sqliteStatement.E0(
                    2
            );
        } else {
            sqliteStatement.d0(
                    2,
                    name
            );
        }
        String translatedName = providerEntity.translatedName;
        if (translatedName == null) {
            sqliteStatement.E0(
                    3
            );
        } else {
            sqliteStatement.d0(
                    3,
                    translatedName
            );
        }
        String imageUrl = providerEntity.imageUrl;
        if (imageUrl == null) {
            sqliteStatement.E0(
                    4
            );
        } else {
            sqliteStatement.d0(
                    4,
                    imageUrl
            );
        }
        // id for the WHERE clause
        sqliteStatement.p0(
                5,
                providerEntity.id
        );
    }

    public ProviderUpdateAdapter(
            n2.q_2 databaseBuilder
    ) {
        super(
                databaseBuilder
        );
    }
}
