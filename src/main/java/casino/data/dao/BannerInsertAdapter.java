/*
 * Binds a BannerEntity's nine fields into Room's insert statement for the banners table, so the
 * inherited insert methods can write one entity or many. createQuery supplies the SQL, and bind
 * fills its placeholders in the same column order each time a row is written. With OR REPLACE, a
 * row that clashes with a unique key replaces the stored row instead of failing.
 */
package casino.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.annotation.NonNull;

import app.cache.entity.BannerEntity;

public final class BannerInsertAdapter extends EntityInsertionAdapter {
    @Override
    @NonNull
    public final String createQuery() {
        // The nine placeholders are matched by position: placeholder 1 is id and 9 is type_path,
        // so reordering columns here needs the same change in bind.
        return "INSERT OR REPLACE INTO `banners` (`id`,`image_url`,`title`,`message`,`valid_till`,`valid_from`,`redirect_type`,`redirect_extra_param`,`type_path`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(
            @NonNull SupportSQLiteStatement sqliteStatement,
            @NonNull Object entity
    ) {
        // Any object other than a BannerEntity passed to bind throws ClassCastException at this
        // cast.
        BannerEntity bannerEntity = (BannerEntity) entity;
        sqliteStatement.bindString(
                1,
                bannerEntity.getId()
        );
        sqliteStatement.bindString(
                2,
                bannerEntity.getImageUrl()
        );
        // Optional text columns go through a null check because bindString does not accept null; a
        // null title is stored as SQL NULL instead.
        String title = bannerEntity.getTitle();
        if (title == null) {
            sqliteStatement.bindNull(
                    3
            );
        } else {
            sqliteStatement.bindString(
                    3,
                    title
            );
        }
        String message = bannerEntity.getMessage();
        if (message == null) {
            sqliteStatement.bindNull(
                    4
            );
        } else {
            sqliteStatement.bindString(
                    4,
                    message
            );
        }
        String validTill = bannerEntity.getValidTill();
        if (validTill == null) {
            sqliteStatement.bindNull(
                    5
            );
        } else {
            sqliteStatement.bindString(
                    5,
                    validTill
            );
        }
        String validFrom = bannerEntity.getValidFrom();
        if (validFrom == null) {
            sqliteStatement.bindNull(
                    6
            );
        } else {
            sqliteStatement.bindString(
                    6,
                    validFrom
            );
        }
        // id, image_url, redirect_type and type_path are bound without a null check, so their
        // getters must return non-null text.
        sqliteStatement.bindString(
                7,
                bannerEntity.getRedirectType()
        );
        String redirectExtraParam = bannerEntity.getRedirectExtraParam();
        if (redirectExtraParam == null) {
            sqliteStatement.bindNull(
                    8
            );
        } else {
            sqliteStatement.bindString(
                    8,
                    redirectExtraParam
            );
        }
        sqliteStatement.bindString(
                9,
                bannerEntity.getTypePath()
        );
    }

    public BannerInsertAdapter(
            RoomDatabase databaseBuilder
    ) {
        super(
                databaseBuilder
        );
    }
}
