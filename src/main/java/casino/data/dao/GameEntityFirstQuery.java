package casino.data.dao;

import android.database.Cursor;

import app.cache.entity.GameDetailsEntity;
import app.casino.games.Volatility;
import com.pelvevan.casino.data.persistence.CasinoDatabase_Impl;
import n2.w_2;
import p2.a_2;
import p2.b_2;

import java.util.concurrent.Callable;

public final class GameEntityFirstQuery implements Callable {
    public final w_2 query;
    public final CasinoDao dao;

    public GameEntityFirstQuery(CasinoDao casinoDao, w_2 query) {
        this.dao = casinoDao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        GameDetailsEntity gameDetailsEntity;
        CasinoDatabase_Impl database = this.dao.database;
        w_2 query = this.query;
        // The cursor is obtained outside the try, so if this throws, the finally block with close
        // and release does not run.
        Cursor cursor = b_2.b(database, query);
        try {
            // Indices are resolved by column name before any row is read. Each name must exist in
            // the query result.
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
            // Only the first row is mapped, and any further rows are ignored. The query should
            // produce at most one match for the result to be meaningful.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(idIndex);
                long gameId = cursor.getLong(gameIdIndex);
                String providerGameId = cursor.getString(providerGameIdIndex);
                String name = cursor.getString(nameIndex);
                String slug = cursor.getString(slugIndex);
                // Optional text columns are checked with isNull so SQL NULL becomes Java null.
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String shortDescription = cursor.isNull(shortDescriptionIndex) ? null : cursor.getString(shortDescriptionIndex);
                String longDescription = cursor.isNull(longDescriptionIndex) ? null : cursor.getString(longDescriptionIndex);
                String features = cursor.getString(featuresIndex);
                // Boxed so that NULL stays null instead of becoming 0.
                Long orderId = cursor.isNull(orderIdIndex) ? null : Long.valueOf(cursor.getLong(orderIdIndex));
                String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                long providerId = cursor.getLong(providerIdIndex);
                String providerName = cursor.isNull(providerNameIndex) ? null : cursor.getString(providerNameIndex);
                // Converted via the DAO. The text is not null-checked, and neither are minBet,
                // maxBet, features or maxPayout.
                Volatility volatility = CasinoDao.stringToVolatility(this.dao, cursor.getString(volatilityIndex));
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
                // Argument order must follow the GameDetailsEntity constructor exactly.
                gameDetailsEntity = new GameDetailsEntity(id, gameId, providerGameId, name, slug, description, shortDescription, longDescription, features, orderId, imageUrl, providerId, providerName, volatility, minBet, maxBet, theme, reels, lines, rtr, rtp, maxPayout, bottomRibbon, launchType, ageCategory);
            } else {
                // An empty result is reported as null, not as an exception.
                gameDetailsEntity = null;
            }
            return gameDetailsEntity;
        } finally {
            // The cursor is closed, then the query is released, on both return paths and on
            // exception.
            cursor.close();
            query.release();
        }
    }
}
