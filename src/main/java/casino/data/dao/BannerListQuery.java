/*
 * Runs a prepared banner query and turns each result row into a BannerEntity, returning them as an
 * ArrayList in cursor order. The owning BannerDaoImpl supplies the database. The RoomSQLiteQuery
 * is released once the cursor has been read, so each instance serves a single call.
 */
package casino.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.cache.entity.BannerEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class BannerListQuery implements Callable {
    public final RoomSQLiteQuery statement;
    public final BannerDaoImpl dao;

    public BannerListQuery(BannerDaoImpl gameDaoImpl, RoomSQLiteQuery roomSqlQuery) {
        this.dao = gameDaoImpl;
        this.statement = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() {
        // maybeCopy false reads rows from the live cursor instead of copying them into memory, and
        // null means no cancellation signal.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop; any missing column
            // throws before a row is read, so the query must select all nine banner columns.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            int validTillIndex = CursorUtil.getColumnIndexOrThrow(cursor, "valid_till");
            int validFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "valid_from");
            int redirectTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "redirect_type");
            int redirectExtraParamIndex = CursorUtil.getColumnIndexOrThrow(cursor, "redirect_extra_param");
            int typePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_path");
            // The list is sized to the row count up front; an empty result gives an empty list
            // rather than null.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.getString(idIndex);
                String imageUrl = cursor.getString(imageUrlIndex);
                // Nullable columns are tested with isNull so SQL NULL becomes Java null, matching
                // the columns the banner insert adapter writes with bindNull.
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String message = cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex);
                String validTill = cursor.isNull(validTillIndex) ? null : cursor.getString(validTillIndex);
                String validFrom = cursor.isNull(validFromIndex) ? null : cursor.getString(validFromIndex);
                String redirectType = cursor.getString(redirectTypeIndex);
                String redirectExtraParam = cursor.isNull(redirectExtraParamIndex) ? null : cursor.getString(redirectExtraParamIndex);
                String typePath = cursor.getString(typePathIndex);
                BannerEntity bannerEntity = new BannerEntity(id, imageUrl, title, message, validTill, validFrom, redirectType, redirectExtraParam, typePath);
                list.add(bannerEntity);
            }
            return list;
        } finally {
            // Both cleanup steps run whether mapping succeeds or throws; after release the query
            // goes back to Room's pool and must not be run again.
            cursor.close();
            this.statement.release();
        }
    }
}
