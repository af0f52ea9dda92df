/*
 * Builds the update statement for the providers table and binds a ProviderEntity into it, so
 * Room's inherited handle methods can rewrite a stored provider row from the entity. The entity's
 * id fills both the SET list and the WHERE clause. The row therefore keeps its id, and every other
 * column is overwritten with the entity's values.
 */
package casino.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.annotation.NonNull;

import app.cache.entity.ProviderEntity;

public final class ProviderUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    @NonNull
    public final String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement; an id with no
        // matching row updates nothing and does not throw.
        return "UPDATE OR ABORT `providers` SET `id` = ?,`name` = ?,`translatedName` = ?,`imageUrl` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(
            @NonNull SupportSQLiteStatement sqliteStatement,
            @NonNull Object entity
    ) {
        ProviderEntity providerEntity = (ProviderEntity) entity;
        sqliteStatement.bindLong(
                1,
                providerEntity.getId()
        );
        // A null name, translatedName or imageUrl sets that column to SQL NULL rather than leaving
        // it unchanged.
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
        // id for the WHERE clause
        sqliteStatement.bindLong(
                5,
                providerEntity.getId()
        );
    }

    public ProviderUpdateAdapter(
            RoomDatabase databaseBuilder
    ) {
        super(
                databaseBuilder
        );
    }
}
