/*
 * Binds a ProviderEntity's id, name, translatedName and imageUrl into an insert-or-replace
 * statement for the providers table, which Room's inherited insert methods run for each entity. A
 * row that clashes with a unique key is replaced, not rejected.
 */
package casino.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.annotation.NonNull;

import app.cache.entity.ProviderEntity;

public final class ProviderInsertAdapter extends EntityInsertionAdapter {
    @Override
    @NonNull
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `providers` (`id`,`name`,`translatedName`,`imageUrl`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(
            @NonNull SupportSQLiteStatement sqliteStatement,
            @NonNull Object entity
    ) {
        ProviderEntity providerEntity = (ProviderEntity) entity;
        // id is a primitive long and is always bound; the three text fields may be null and are
        // then written as SQL NULL, since bindString does not take null.
        sqliteStatement.bindLong(
                1,
                providerEntity.getId()
        );
        // Placeholders 2 to 4 follow the column order in createQuery: name, translatedName,
        // imageUrl.
        String name = providerEntity.getName();
        if (name == null) {
            sqliteStatement.bindNull(
                    2
            );
        } else {
            sqliteStatement.bindString(
                    2,
                    name
            );
        }
        String translatedName = providerEntity.getTranslatedName();
        if (translatedName == null) {
            sqliteStatement.bindNull(
                    3
            );
        } else {
            sqliteStatement.bindString(
                    3,
                    translatedName
            );
        }
        String imageUrl = providerEntity.getImageUrl();
        if (imageUrl == null) {
            sqliteStatement.bindNull(
                    4
            );
        } else {
            sqliteStatement.bindString(
                    4,
                    imageUrl
            );
        }
    }

    public ProviderInsertAdapter(
            RoomDatabase databaseBuilder
    ) {
        super(
                databaseBuilder
        );
    }
}
