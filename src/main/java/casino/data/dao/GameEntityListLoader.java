package casino.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.cache.entity.GameDetailsEntity;
import app.casino.games.Volatility;
import com.pelvevan.casino.data.persistence.CasinoDatabase_Impl;
import n2.w_2;
import p2.a_2;
import p2.b_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Turns every row of the query result into a GameDetailsEntity, keeping the cursor's row order,
 * and returns the list.
 */
public final class GameEntityListLoader implements Callable {
    public final w_2 query;
    public final CasinoDao dao;

    public GameEntityListLoader(CasinoDao casinoDao, w_2 query) {
        this.dao = casinoDao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() {
        CasinoDao casinoDao = this.dao;
        CasinoDatabase_Impl database = casinoDao.database;
        w_2 query = this.query;
        // Opened outside the try. A failure here skips the finally block, so nothing is closed or
        // released.
        Cursor cursor = b_2.b(database, query);
        try {
            // Column positions are resolved by name once and reused for every row. A renamed
            // column must be renamed here too.
            int idIndex = a_2.a(cursor, "id");
            int gameIdIndex = a_2.a(cursor, "game_id");
            int providerGameIdIndex = a_2.a(cursor, "provider_game_id");
            int nameIndex = a_2.a(cursor, "name");
            int slugIndex = a_2.a(cursor, "slug");
            int descriptionIndex = a_2.a(cursor, "description");
            int shortDescriptionIndex = a_2.a(cursor, "short_description");
            int longDescriptionIndex = a_2.a(cursor, "long_description");
            int featuresIndex = a_2.a(cursor, "features");
            int orderIdIndex = a_2.a(cursor, "order_id");
            int imageUrlIndex = a_2.a(cursor, "image_url");
            int providerIdIndex = a_2.a(cursor, "provider_id");
            int providerNameIndex = a_2.a(cursor, "provider_name");
            int volatilityIndex = a_2.a(cursor, "volatility");
            int minBetIndex = a_2.a(cursor, "min_bet");
            int maxBetIndex = a_2.a(cursor, "max_bet");
            int themeIndex = a_2.a(cursor, "theme");
            int reelsIndex = a_2.a(cursor, "reels");
            int linesIndex = a_2.a(cursor, "lines");
            int rtrIndex = a_2.a(cursor, "rtr");
            int rtpIndex = a_2.a(cursor, "rtp");
            int maxPayoutIndex = a_2.a(cursor, "max_payout");
            int bottomRibbonIndex = a_2.a(cursor, "bottom_ribbon");
            int launchTypeIndex = a_2.a(cursor, "launch_type");
            int ageCategoryIndex = a_2.a(cursor, "age_category");
            // Capacity equals the row count. No rows yields an empty list rather than null.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                long gameId = cursor.getLong(gameIdIndex);
                String providerGameId = cursor.getString(providerGameIdIndex);
                String name = cursor.getString(nameIndex);
                String slug = cursor.getString(slugIndex);
                // isNull guards turn SQL NULL into Java null for optional text fields.
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String shortDescription = cursor.isNull(shortDescriptionIndex) ? null : cursor.getString(shortDescriptionIndex);
                String longDescription = cursor.isNull(longDescriptionIndex) ? null : cursor.getString(longDescriptionIndex);
                String features = cursor.getString(featuresIndex);
                // Kept as a boxed Long so a missing order is null rather than 0.
                Long orderId = cursor.isNull(orderIdIndex) ? null : Long.valueOf(cursor.getLong(orderIdIndex));
                String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                long providerId = cursor.getLong(providerIdIndex);
                String providerName = cursor.isNull(providerNameIndex) ? null : cursor.getString(providerNameIndex);
                // Converted through the DAO. The text is passed without an isNull check, as are
                // minBet, maxBet, features and maxPayout.
                Volatility volatility = CasinoDao.stringToVolatility(casinoDao, cursor.getString(volatilityIndex));
                String minBet = cursor.getString(minBetIndex);
                String maxBet = cursor.getString(maxBetIndex);
                String theme = cursor.isNull(themeIndex) ? null : cursor.getString(themeIndex);
                String reels = cursor.isNull(reelsIndex) ? null : cursor.getString(reelsIndex);
                String lines = cursor.isNull(linesIndex) ? null : cursor.getString(linesIndex);
                String rtr = cursor.isNull(rtrIndex) ? null : cursor.getString(rtrIndex);
                String rtp = cursor.isNull(rtpIndex) ? null : cursor.getString(rtpIndex);
                // Argument order must match the GameDetailsEntity constructor. maxPayout,
                // bottomRibbon, launchType and ageCategory are read inline, the last three
                // null-checked.
                list.add(new GameDetailsEntity(id, gameId, providerGameId, name, slug, description, shortDescription, longDescription, features, orderId, imageUrl, providerId, providerName, volatility, minBet, maxBet, theme, reels, lines, rtr, rtp, cursor.getString(maxPayoutIndex), cursor.isNull(bottomRibbonIndex) ? null : cursor.getString(bottomRibbonIndex), cursor.isNull(launchTypeIndex) ? null : cursor.getString(launchTypeIndex), cursor.isNull(ageCategoryIndex) ? null : cursor.getString(ageCategoryIndex)));
            }
            return list;
        } finally {
            // Close comes before release, and both run whether mapping succeeds or throws.
            cursor.close();
            query.release();
        }
    }
}
