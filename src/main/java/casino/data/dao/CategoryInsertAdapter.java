package casino.data.dao;

import androidx.annotation.NonNull;

import app.cache.entity.CategoryEntity;

public final class CategoryInsertAdapter extends n2.k_2 {
    @Override
    @NonNull
    public final String c() {
        // Unlike banners and providers, this uses OR ABORT: a conflicting row fails the statement
        // instead of replacing the existing one.
        return "INSERT OR ABORT INTO `categories` (`id`,`type`,`name`,`banner_url`,`order_id`,`image_url`,`mobile_image_url`,`is_live`,`display_sections`,`enabled`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void e(
            @NonNull s2.f_2 sqliteStatement,
            @NonNull Object obj
    ) {
        Integer isLiveValue;
        CategoryEntity categoryEntity = (CategoryEntity) obj;
        sqliteStatement.p0(
                1,
                categoryEntity.id
        );
        // type, bannerUrl, imageUrl, mobileImageUrl and displaySections may be null and branch.
        // name is passed as is, while id and orderId go through p0.
        String type = categoryEntity.type;
        if (type == null) {
            sqliteStatement.E0(
                    2
            );
        } else {
            sqliteStatement.d0(
                    2,
                    type
            );
        }
        sqliteStatement.d0(
                3,
                categoryEntity.name
        );
        String bannerUrl = categoryEntity.bannerUrl;
        if (bannerUrl == null) {
            sqliteStatement.E0(
                    4
            );
        } else {
            sqliteStatement.d0(
                    4,
                    bannerUrl
            );
        }
        sqliteStatement.p0(
                5,
                categoryEntity.orderId
        );
        String imageUrl = categoryEntity.imageUrl;
        if (imageUrl == null) {
            sqliteStatement.E0(
                    6
            );
        } else {
            sqliteStatement.d0(
                    6,
                    imageUrl
            );
        }
        String mobileImageUrl = categoryEntity.mobileImageUrl;
        if (mobileImageUrl == null) {
            sqliteStatement.E0(
                    7
            );
        } else {
            sqliteStatement.d0(
                    7,
                    mobileImageUrl
            );
        }
        // isLive is a nullable Boolean with three states: true maps to 1, false to 0, and null
        // stays null and takes the other branch.
        Boolean isLive = categoryEntity.isLive;
        if (isLive == null) {
            isLiveValue = null;
        } else {
            isLiveValue = Integer.valueOf(isLive.booleanValue() ? 1 : 0);
        }
        if (isLiveValue == null) {
            sqliteStatement.E0(
                    8
            );
        } else {
            sqliteStatement.p0(
                    8,
                    isLiveValue.intValue()
            );
        }
        String displaySections = categoryEntity.displaySections;
        if (displaySections == null) {
            sqliteStatement.E0(
                    9
            );
        } else {
            sqliteStatement.d0(
                    9,
                    displaySections
            );
        }
        // enabled is a primitive boolean, so it is always bound as 1 or 0 and never takes a null
        // branch.
        sqliteStatement.p0(
                10,
                (long) (categoryEntity.enabled ? 1 : 0)
        );
    }

    public CategoryInsertAdapter(
            n2.q_2 databaseBuilder
    ) {
        super(
                databaseBuilder
        );
    }
}
