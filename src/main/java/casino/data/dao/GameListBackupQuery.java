/*
 * Runs a prepared query against the database of a GameDetailsDaoImpl and maps every result row to
 * a GameDetailsEntity, returning the entities in cursor order as an ArrayList. call looks up all
 * twenty-five column positions by name and walks the cursor once. It converts the volatility text
 * through the DAO's __Volatility_stringToEnum. On the way out it always closes the cursor and
 * releases the query, so an instance is good for one call.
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

public final class GameListBackupQuery implements Callable {
    /**
     * call releases this query in its finally block, so it must not be used after call returns.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Only its database field and its __Volatility_stringToEnum method are used here.
     */
    public final GameDetailsDaoImpl dao;

    public GameListBackupQuery(GameDetailsDaoImpl gameDetailsDaoImpl, RoomSQLiteQuery roomSqlQuery) {
        this.dao = gameDetailsDaoImpl;
        this.statement = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() {
        // Room's DBUtil.query with maybeCopy false returns the live cursor without copying rows
        // into memory; the null argument means the query cannot be cancelled.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Each getColumnIndexOrThrow call throws if the result lacks that column name. The SQL
            // must therefore return all twenty-five columns, though in any order, since lookups go
            // by name.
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
            // getCount sizes the list to the number of rows; with no rows the loop never runs and
            // an empty list is returned.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // id, game_id and provider_id are read as primitive longs with no isNull check.
                long id = cursor.getLong(idIndex);
                long gameId = cursor.getLong(gameIdIndex);
                String providerGameId = cursor.getString(providerGameIdIndex);
                String name = cursor.getString(nameIndex);
                String slug = cursor.getString(slugIndex);
                // Nullable text columns check isNull first so a SQL NULL reaches the entity as
                // Java null; for example, a row with no description yields description == null.
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String shortDescription = cursor.isNull(shortDescriptionIndex) ? null : cursor.getString(shortDescriptionIndex);
                String longDescription = cursor.isNull(longDescriptionIndex) ? null : cursor.getString(longDescriptionIndex);
                String features = cursor.getString(featuresIndex);
                // order_id is boxed into a Long so NULL can be kept: a stored 7 becomes Long 7,
                // while NULL becomes null rather than 0.
                Long orderId = cursor.isNull(orderIdIndex) ? null : Long.valueOf(cursor.getLong(orderIdIndex));
                String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                long providerId = cursor.getLong(providerIdIndex);
                String providerName = cursor.isNull(providerNameIndex) ? null : cursor.getString(providerNameIndex);
                // The volatility text is read without an isNull check and handed to the DAO's
                // __Volatility_stringToEnum, which decides the Volatility value.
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
                // Arguments are positional and must follow GameDetailsEntity's constructor order
                // exactly; swapping two String fields such as minBet and maxBet would compile but
                // store each in the other's place.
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
            // Cleanup runs even when a lookup or mapping throws; the cursor is closed first, then
            // the query is returned to Room's pool.
            cursor.close();
            this.statement.release();
        }
    }
}
