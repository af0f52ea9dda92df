/*
 * Runs a prepared Room query and maps at most one row of games_details columns to a
 * GameDetailsEntity. Column positions are looked up by name once, the cursor moves to the first
 * row, and each column is read, with null checks only on the optional fields. An empty result
 * gives null, and any rows after the first are ignored. The cursor is closed and the query
 * released in a finally block, so the query is spent after a single call.
 */
package casino.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.cache.entity.GameDetailsEntity;
import app.casino.games.Volatility;
import com.pelvevan.casino.data.persistence.CasinoDatabase_Impl;

import java.util.concurrent.Callable;

public final class GameEntityFirstQuery implements Callable {
    /**
     * Owned by this callable: call releases it at the end, so each instance serves one execution.
     */
    public final RoomSQLiteQuery query;
    public final GameDetailsDaoImpl dao;

    public GameEntityFirstQuery(GameDetailsDaoImpl casinoDao, RoomSQLiteQuery query) {
        this.dao = casinoDao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Assigned on both branches below; it stays null when the cursor has no rows.
        GameDetailsEntity gameDetailsEntity;
        CasinoDatabase_Impl database = this.dao.database;
        RoomSQLiteQuery query = this.query;
        // The false flag tells DBUtil not to copy the cursor into memory first, and null passes no
        // cancellation signal.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent from the
            // result, so a query selecting fewer columns fails here before any row is read; the
            // finally block still closes the cursor and releases the query.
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
            // moveToFirst returns false on an empty result, which yields null instead of an
            // entity; a result of five rows still produces only the entity for the first row.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                long gameId = cursor.getLong(gameIdIndex);
                String providerGameId = cursor.getString(providerGameIdIndex);
                String name = cursor.getString(nameIndex);
                String slug = cursor.getString(slugIndex);
                // Optional text columns are checked with isNull first, so a NULL description
                // becomes a null String; columns read without the check, such as name and slug,
                // are treated as always present.
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String shortDescription = cursor.isNull(shortDescriptionIndex) ? null : cursor.getString(shortDescriptionIndex);
                String longDescription = cursor.isNull(longDescriptionIndex) ? null : cursor.getString(longDescriptionIndex);
                String features = cursor.getString(featuresIndex);
                // The nullable integer is boxed so that NULL stays distinct from a stored 0: a
                // stored 42 becomes Long.valueOf(42) and NULL becomes null.
                Long orderId = cursor.isNull(orderIdIndex) ? null : Long.valueOf(cursor.getLong(orderIdIndex));
                String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                long providerId = cursor.getLong(providerIdIndex);
                String providerName = cursor.isNull(providerNameIndex) ? null : cursor.getString(providerNameIndex);
                // The stored volatility text is handed to the DAO's converter to become a
                // Volatility value, with no isNull check before the read.
                Volatility volatility = this.dao.__Volatility_stringToEnum(cursor.getString(volatilityIndex));
                String minBet = cursor.getString(minBetIndex);
                String maxBet = cursor.getString(maxBetIndex);
                String theme = cursor.isNull(themeIndex) ? null : cursor.getString(themeIndex);
                String reels = cursor.isNull(reelsIndex) ? null : cursor.getString(reelsIndex);
                String lines = cursor.isNull(linesIndex) ? null : cursor.getString(linesIndex);
                String rtr = cursor.isNull(rtrIndex) ? null : cursor.getString(rtrIndex);
                String rtp = cursor.isNull(rtpIndex) ? null : cursor.getString(rtpIndex);
                String maxPayout = cursor.getString(maxPayoutIndex);
                String bottomRibbon = cursor.isNull(bottomRibbonIndex) ? null : cursor.getString(bottomRibbonIndex);
                String launchType = cursor.isNull(launchTypeIndex) ? null : cursor.getString(launchTypeIndex);
                String ageCategory = cursor.isNull(ageCategoryIndex) ? null : cursor.getString(ageCategoryIndex);
                // Argument order must match the GameDetailsEntity constructor exactly; many
                // neighbouring arguments are Strings, so a swap would still compile but would put
                // values in the wrong fields.
                gameDetailsEntity = new GameDetailsEntity(id, gameId, providerGameId, name, slug, description, shortDescription, longDescription, features, orderId, imageUrl, providerId, providerName, volatility, minBet, maxBet, theme, reels, lines, rtr, rtp, maxPayout, bottomRibbon, launchType, ageCategory);
            } else {
                gameDetailsEntity = null;
            }
            return gameDetailsEntity;
        } finally {
            // Closing the cursor and then releasing the query runs whether mapping produced an
            // entity, returned null or threw.
            cursor.close();
            query.release();
        }
    }
}
