/*
 * Binds a CategoryEntity's ten fields into Room's insert statement for the categories table, used
 * by the inherited insert methods for one or many entities. Unlike the banner and provider
 * adapters, the SQL uses INSERT OR ABORT, so a row that clashes with a unique key throws instead
 * of replacing the stored row. Booleans are written as the integers 0 or 1.
 */
package casino.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.annotation.NonNull;

import app.cache.entity.CategoryEntity;

public final class CategoryInsertAdapter extends EntityInsertionAdapter {
    @Override
    @NonNull
    public final String createQuery() {
        return "INSERT OR ABORT INTO `categories` (`id`,`type`,`name`,`banner_url`,`order_id`,`image_url`,`mobile_image_url`,`is_live`,`display_sections`,`enabled`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(
            @NonNull SupportSQLiteStatement sqliteStatement,
            @NonNull Object entity
    ) {
        // Holds the SQLite form of isLive: 1, 0, or null when the entity leaves it unset.
        Integer isLiveValue;
        CategoryEntity categoryEntity = (CategoryEntity) entity;
        // Placeholders are 1-based and follow the column list in createQuery, so id goes to 1 and
        // enabled to 10.
        sqliteStatement.bindLong(
                1,
                categoryEntity.getId()
        );
        String type = categoryEntity.getType();
        if (type == null) {
            sqliteStatement.bindNull(
                    2
            );
        } else {
            sqliteStatement.bindString(
                    2,
                    type
            );
        }
        // name has no null check, unlike the other text columns, so a null name would be rejected
        // by bindString.
        sqliteStatement.bindString(
                3,
                categoryEntity.getName()
        );
        String bannerUrl = categoryEntity.getBannerUrl();
        if (bannerUrl == null) {
            sqliteStatement.bindNull(
                    4
            );
        } else {
            sqliteStatement.bindString(
                    4,
                    bannerUrl
            );
        }
        sqliteStatement.bindLong(
                5,
                categoryEntity.getOrderId()
        );
        String imageUrl = categoryEntity.getImageUrl();
        if (imageUrl == null) {
            sqliteStatement.bindNull(
                    6
            );
        } else {
            sqliteStatement.bindString(
                    6,
                    imageUrl
            );
        }
        String mobileImageUrl = categoryEntity.getMobileImageUrl();
        if (mobileImageUrl == null) {
            sqliteStatement.bindNull(
                    7
            );
        } else {
            sqliteStatement.bindString(
                    7,
                    mobileImageUrl
            );
        }
        // isLive is a nullable Boolean, so it takes two steps: true maps to 1, false to 0, and
        // null stays null and is bound as SQL NULL.
        Boolean isLive = categoryEntity.isLive();
        if (isLive == null) {
            isLiveValue = null;
        } else {
            isLiveValue = Integer.valueOf(isLive.booleanValue() ? 1 : 0);
        }
        if (isLiveValue == null) {
            sqliteStatement.bindNull(
                    8
            );
        } else {
            sqliteStatement.bindLong(
                    8,
                    isLiveValue.intValue()
            );
        }
        String displaySections = categoryEntity.getDisplaySections();
        if (displaySections == null) {
            sqliteStatement.bindNull(
                    9
            );
        } else {
            sqliteStatement.bindString(
                    9,
                    displaySections
            );
        }
        // enabled is a primitive boolean and always binds as 1 or 0, never NULL.
        sqliteStatement.bindLong(
                10,
                (long) (categoryEntity.getEnabled() ? 1 : 0)
        );
    }

    public CategoryInsertAdapter(
            RoomDatabase databaseBuilder
    ) {
        super(
                databaseBuilder
        );
    }
}
