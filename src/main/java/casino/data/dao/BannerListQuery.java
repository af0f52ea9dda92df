package casino.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.cache.entity.BannerEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class BannerListQuery implements Callable {
    public final n2.w_2 statement;
    public final BannerDaoImpl dao;

    public BannerListQuery(BannerDaoImpl gameDaoImpl, n2.w_2 roomSqlQuery) {
        this.dao = gameDaoImpl;
        this.statement = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() {
        // Opened outside the try. The finally closes it and releases the statement on every exit
        // after that.
        Cursor cursor = p2.b_2.b(this.dao.database, this.statement);
        try {
            int idIndex = p2.a_2.a(cursor, "id");
            int imageUrlIndex = p2.a_2.a(cursor, "image_url");
            int titleIndex = p2.a_2.a(cursor, "title");
            int messageIndex = p2.a_2.a(cursor, "message");
            int validTillIndex = p2.a_2.a(cursor, "valid_till");
            int validFromIndex = p2.a_2.a(cursor, "valid_from");
            int redirectTypeIndex = p2.a_2.a(cursor, "redirect_type");
            int redirectExtraParamIndex = p2.a_2.a(cursor, "redirect_extra_param");
            int typePathIndex = p2.a_2.a(cursor, "type_path");
            // Sized to the row count. An empty result returns an empty list.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Unlike the game rows, the banner id is read as a String.
                String id = cursor.getString(idIndex);
                String imageUrl = cursor.getString(imageUrlIndex);
                // title, message, validTill, validFrom and redirectExtraParam become null for NULL
                // columns. id, imageUrl, redirectType and typePath are read without a check.
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String message = cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex);
                String validTill = cursor.isNull(validTillIndex) ? null : cursor.getString(validTillIndex);
                String validFrom = cursor.isNull(validFromIndex) ? null : cursor.getString(validFromIndex);
                String redirectType = cursor.getString(redirectTypeIndex);
                String redirectExtraParam = cursor.isNull(redirectExtraParamIndex) ? null : cursor.getString(redirectExtraParamIndex);
                String typePath = cursor.getString(typePathIndex);
                // The argument order matches the column order of the banner insert adapter.
                BannerEntity bannerEntity = new BannerEntity(id, imageUrl, title, message, validTill, validFrom, redirectType, redirectExtraParam, typePath);
                list.add(bannerEntity);
            }
            return list;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
