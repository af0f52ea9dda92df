/*
 * Runs a prepared Room query and turns every result row into a GameDetailsEntity, collecting them
 * into an ArrayList in cursor order. Column positions are resolved by name before the loop and
 * reused for each row, so the per-row work is only the reads and the constructor call. No rows
 * give an empty list, not null. The cursor is closed and the query released in finally, which
 * makes each instance good for one call.
 */
package casino.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.cache.entity.GameDetailsEntity;
import app.casino.games.Volatility;
import com.pelvevan.casino.data.persistence.CasinoDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class GameEntityListLoader implements Callable {
    /**
     * Released at the end of call, so the query is not reusable afterwards.
     */
    public final RoomSQLiteQuery query;
    public final GameDetailsDaoImpl dao;

    public GameEntityListLoader(GameDetailsDaoImpl casinoDao, RoomSQLiteQuery query) {
        this.dao = casinoDao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() {
        // The DAO is kept in a local because it supplies both the database and the volatility
        // converter used inside the loop.
        GameDetailsDaoImpl casinoDao = this.dao;
        CasinoDatabase_Impl database = casinoDao.database;
        RoomSQLiteQuery query = this.query;
        // false skips copying the cursor into memory, and null means no cancellation signal is
        // used.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Each lookup throws IllegalArgumentException if the named column is missing from the
            // result, which stops the call before any entity is built while finally still cleans
            // up.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int gameIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "game_id");
            int providerGameIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "provider_game_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int slugIndex = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int shortDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "short_description");
            int longDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "long_description");
            int featuresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "features");
            int orderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_id");
            int imageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
            int providerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "provider_id");
            int providerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "provider_name");
            int volatilityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "volatility");
            int minBetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "min_bet");
            int maxBetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_bet");
            int themeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "theme");
            int reelsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reels");
            int linesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lines");
            int rtrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rtr");
            int rtpIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rtp");
            int maxPayoutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_payout");
            int bottomRibbonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bottom_ribbon");
            int launchTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "launch_type");
            int ageCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "age_category");
            // Capacity is set from the row count, e.g. 12 rows gives capacity 12, so the list
            // never has to grow while rows are added.
            ArrayList list = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one and
            // the loop stops after the last row; an empty cursor skips the body entirely.
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                long gameId = cursor.getLong(gameIdIndex);
                String providerGameId = cursor.getString(providerGameIdIndex);
                String name = cursor.getString(nameIndex);
                String slug = cursor.getString(slugIndex);
                // Optional text is read only after isNull, so a NULL description gives null rather
                // than a value from the cursor.
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String shortDescription = cursor.isNull(shortDescriptionIndex) ? null : cursor.getString(shortDescriptionIndex);
                String longDescription = cursor.isNull(longDescriptionIndex) ? null : cursor.getString(longDescriptionIndex);
                String features = cursor.getString(featuresIndex);
                // Boxing keeps a NULL order_id as null instead of a number; a stored 7 becomes
                // Long.valueOf(7).
                Long orderId = cursor.isNull(orderIdIndex) ? null : Long.valueOf(cursor.getLong(orderIdIndex));
                String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                long providerId = cursor.getLong(providerIdIndex);
                String providerName = cursor.isNull(providerNameIndex) ? null : cursor.getString(providerNameIndex);
                // The volatility text goes straight to the DAO's converter, with no isNull guard.
                Volatility volatility = casinoDao.__Volatility_stringToEnum(cursor.getString(volatilityIndex));
                String minBet = cursor.getString(minBetIndex);
                String maxBet = cursor.getString(maxBetIndex);
                String theme = cursor.isNull(themeIndex) ? null : cursor.getString(themeIndex);
                String reels = cursor.isNull(reelsIndex) ? null : cursor.getString(reelsIndex);
                String lines = cursor.isNull(linesIndex) ? null : cursor.getString(linesIndex);
                String rtr = cursor.isNull(rtrIndex) ? null : cursor.getString(rtrIndex);
                String rtp = cursor.isNull(rtpIndex) ? null : cursor.getString(rtpIndex);
                // The last four values are read inline in the constructor call: max_payout has no
                // null check, while bottom_ribbon, launch_type and age_category do; the argument
                // order must match the constructor.
                list.add(new GameDetailsEntity(id, gameId, providerGameId, name, slug, description, shortDescription, longDescription, features, orderId, imageUrl, providerId, providerName, volatility, minBet, maxBet, theme, reels, lines, rtr, rtp, cursor.getString(maxPayoutIndex), cursor.isNull(bottomRibbonIndex) ? null : cursor.getString(bottomRibbonIndex), cursor.isNull(launchTypeIndex) ? null : cursor.getString(launchTypeIndex), cursor.isNull(ageCategoryIndex) ? null : cursor.getString(ageCategoryIndex)));
            }
            return list;
        } finally {
            // Runs on success and on failure alike, so the cursor is always closed before the
            // query is released.
            cursor.close();
            query.release();
        }
    }
}
