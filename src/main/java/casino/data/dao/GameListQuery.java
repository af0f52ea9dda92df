/*
 * Executes a prepared query on the GameDetailsDaoImpl's database and builds one GameDetailsEntity
 * per row, collected into an ArrayList in the order the cursor returns them. Positions for all
 * twenty-five columns are resolved once by name, and rows are read in a single pass. volatility is
 * turned into a Volatility through the DAO's __Volatility_stringToEnum. The finally block closes
 * the cursor and releases the query whatever happens, which makes each instance single-use.
 */
package casino.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.cache.entity.GameDetailsEntity;
import app.casino.games.Volatility;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class GameListQuery implements Callable {
    /**
     * Released in call's finally block, so it is not to be used after call returns.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Provides the database to query and the volatility conversion; nothing else from the DAO is
     * touched.
     */
    public final GameDetailsDaoImpl dao;

    public GameListQuery(GameDetailsDaoImpl gameDetailsDaoImpl, RoomSQLiteQuery roomSqlQuery) {
        this.dao = gameDetailsDaoImpl;
        this.statement = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() {
        // Passing false for maybeCopy keeps the live cursor rather than copying the result into
        // memory, and null supplies no cancellation signal.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Lookups by name make the SQL's column order irrelevant, but a missing column throws
            // here, before any row is read, so the query has to select all twenty-five.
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
            // The capacity comes from getCount; an empty result skips the loop and returns an
            // empty list, never null.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The three id-like columns are read as primitive longs without isNull checks.
                long id = cursor.getLong(idIndex);
                long gameId = cursor.getLong(gameIdIndex);
                String providerGameId = cursor.getString(providerGameIdIndex);
                String name = cursor.getString(nameIndex);
                String slug = cursor.getString(slugIndex);
                // Columns that may be NULL are tested with isNull first; a row whose
                // short_description is NULL, for instance, produces shortDescription == null.
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String shortDescription = cursor.isNull(shortDescriptionIndex) ? null : cursor.getString(shortDescriptionIndex);
                String longDescription = cursor.isNull(longDescriptionIndex) ? null : cursor.getString(longDescriptionIndex);
                String features = cursor.getString(featuresIndex);
                // order_id is kept as a boxed Long so an absent value survives: NULL gives null
                // instead of 0, and a stored 12 gives Long 12.
                Long orderId = cursor.isNull(orderIdIndex) ? null : Long.valueOf(cursor.getLong(orderIdIndex));
                String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                long providerId = cursor.getLong(providerIdIndex);
                String providerName = cursor.isNull(providerNameIndex) ? null : cursor.getString(providerNameIndex);
                // volatility is read with no isNull test and passed straight to
                // __Volatility_stringToEnum, which produces the enum value.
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
                // The entity constructor is positional, so this argument list must track its
                // parameter order; since many neighbouring arguments are Strings, a swapped pair
                // such as rtr and rtp would still compile.
                list.add(new GameDetailsEntity(
                        id,
                        gameId,
                        providerGameId,
                        name,
                        slug,
                        description,
                        shortDescription,
                        longDescription,
                        features,
                        orderId,
                        imageUrl,
                        providerId,
                        providerName,
                        volatility,
                        minBet,
                        maxBet,
                        theme,
                        reels,
                        lines,
                        rtr,
                        rtp,
                        maxPayout,
                        bottomRibbon,
                        launchType,
                        ageCategory
                ));
            }
            return list;
        } finally {
            // Runs on success and on any exception; the cursor is closed and then the query goes
            // back to Room's pool.
            cursor.close();
            this.statement.release();
        }
    }
}
