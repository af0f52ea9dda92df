package casino.data.dao;

import androidx.annotation.NonNull;

import app.cache.entity.ProviderEntity;

public final class ProviderInsertAdapter extends n2.k_2 {
    @Override
    @NonNull
    public final String c() {
        // A conflicting row is replaced in full. Unlike the other tables, these column names are
        // camelCase (translatedName, imageUrl).
        return "INSERT OR REPLACE INTO `providers` (`id`,`name`,`translatedName`,`imageUrl`) VALUES (?,?,?,?)";
    }

    @Override
    public final void e(
            @NonNull s2.f_2 sqliteStatement,
            @NonNull Object obj
    ) {
        ProviderEntity providerEntity = (ProviderEntity) obj;
        sqliteStatement.p0(
                1,
                providerEntity.id
        );
        // name, translatedName and imageUrl are all optional and each takes a null branch. Only id
        // is always bound.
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
    }

    public ProviderInsertAdapter(
            n2.q_2 databaseBuilder
    ) {
        super(
                databaseBuilder
        );
    }
}
