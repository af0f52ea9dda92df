package casino.data.dao;

import androidx.annotation.NonNull;

import app.cache.entity.BannerEntity;

public final class BannerInsertAdapter extends n2.k_2 {
    @Override
    @NonNull
    public final String c() {
        // On a conflict the existing banner row is replaced rather than the insert failing.
        // Placeholder order follows this column list: 1 is id, 9 is type_path.
        return "INSERT OR REPLACE INTO `banners` (`id`,`image_url`,`title`,`message`,`valid_till`,`valid_from`,`redirect_type`,`redirect_extra_param`,`type_path`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void e(
            @NonNull s2.f_2 sqliteStatement,
            @NonNull Object obj
    ) {
        BannerEntity bannerEntity = (BannerEntity) obj;
        // Slot 1 takes bannerId, which is bound to the `id` column.
        sqliteStatement.d0(
                1,
                bannerEntity.bannerId
        );
        sqliteStatement.d0(
                2,
                bannerEntity.imageUrl
        );
        // title, message, validTill, validFrom and redirectExtraParam may be null and take a
        // separate branch. imageUrl, redirectType and typePath are passed as they are.
        String title = bannerEntity.title;
        if (title == null) {
            sqliteStatement.E0(
                    3
            );
        } else {
            sqliteStatement.d0(
                    3,
                    title
            );
        }
        String message = bannerEntity.message;
        if (message == null) {
            sqliteStatement.E0(
                    4
            );
        } else {
            sqliteStatement.d0(
                    4,
                    message
            );
        }
        String validTill = bannerEntity.validTill;
        if (validTill == null) {
            sqliteStatement.E0(
                    5
            );
        } else {
            sqliteStatement.d0(
                    5,
                    validTill
            );
        }
        String validFrom = bannerEntity.validFrom;
        if (validFrom == null) {
            sqliteStatement.E0(
                    6
            );
        } else {
            sqliteStatement.d0(
                    6,
                    validFrom
            );
        }
        sqliteStatement.d0(
                7,
                bannerEntity.redirectType
        );
        String redirectExtraParam = bannerEntity.redirectExtraParam;
        if (redirectExtraParam == null) {
            sqliteStatement.E0(
                    8
            );
        } else {
            sqliteStatement.d0(
                    8,
                    redirectExtraParam
            );
        }
        // Index 9 is the last placeholder. Adding a column means extending both the SQL list and
        // this sequence.
        sqliteStatement.d0(
                9,
                bannerEntity.typePath
        );
    }

    public BannerInsertAdapter(
            n2.q_2 databaseBuilder
    ) {
        super(
                databaseBuilder
        );
    }
}
