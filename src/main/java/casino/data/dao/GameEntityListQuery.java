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
 * Maps every row of the query result into a list of GameDetailsEntity, one entity per row and in
 * cursor order.
 */
public final class GameEntityListQuery implements Callable {
    public final w_2 query;
    public final CasinoDao dao;

    public GameEntityListQuery(CasinoDao casinoDao, w_2 query) {
        this.dao = casinoDao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() {
        CasinoDao casinoDao = this.dao;
        CasinoDatabase_Impl database = casinoDao.database;
        w_2 query = this.query;
        // The cursor is opened before the try, so if this call throws, neither the close nor the
        // release in finally runs.
        Cursor cursor = b_2.b(database, query);
        try {
            // Each index is resolved from its column name once, before the loop. Every name must
            // match a column of the query result exactly.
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
            // The list is sized to the row count. An empty result returns an empty list, never
            // null.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                long gameId = cursor.getLong(gameIdIndex);
                String providerGameId = cursor.getString(providerGameIdIndex);
                String name = cursor.getString(nameIndex);
                String slug = cursor.getString(slugIndex);
                // Nullable text columns are checked with isNull so that SQL NULL reaches the
                // entity as Java null.
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String shortDescription = cursor.isNull(shortDescriptionIndex) ? null : cursor.getString(shortDescriptionIndex);
                String longDescription = cursor.isNull(longDescriptionIndex) ? null : cursor.getString(longDescriptionIndex);
                String features = cursor.getString(featuresIndex);
                // orderId is boxed so that a NULL order stays distinct from an order of 0.
                Long orderId = cursor.isNull(orderIdIndex) ? null : Long.valueOf(cursor.getLong(orderIdIndex));
                String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                long providerId = cursor.getLong(providerIdIndex);
                String providerName = cursor.isNull(providerNameIndex) ? null : cursor.getString(providerNameIndex);
                // Volatility text goes through the DAO's converter. This column and minBet,
                // maxBet, features and maxPayout are read without an isNull check.
                Volatility volatility = CasinoDao.stringToVolatility(casinoDao, cursor.getString(volatilityIndex));
                String minBet = cursor.getString(minBetIndex);
                String maxBet = cursor.getString(maxBetIndex);
                String theme = cursor.isNull(themeIndex) ? null : cursor.getString(themeIndex);
                String reels = cursor.isNull(reelsIndex) ? null : cursor.getString(reelsIndex);
                String lines = cursor.isNull(linesIndex) ? null : cursor.getString(linesIndex);
                String rtr = cursor.isNull(rtrIndex) ? null : cursor.getString(rtrIndex);
                String rtp = cursor.isNull(rtpIndex) ? null : cursor.getString(rtpIndex);
                // Arguments must follow the GameDetailsEntity constructor order. The last four
                // columns are read inline, and bottomRibbon, launchType and ageCategory may be
                // null.
                list.add(new GameDetailsEntity(id, gameId, providerGameId, name, slug, description, shortDescription, longDescription, features, orderId, imageUrl, providerId, providerName, volatility, minBet, maxBet, theme, reels, lines, rtr, rtp, cursor.getString(maxPayoutIndex), cursor.isNull(bottomRibbonIndex) ? null : cursor.getString(bottomRibbonIndex), cursor.isNull(launchTypeIndex) ? null : cursor.getString(launchTypeIndex), cursor.isNull(ageCategoryIndex) ? null : cursor.getString(ageCategoryIndex)));
            }
            return list;
        } finally {
            // The cursor is closed before the query is released, on normal return and on exception
            // alike.
            cursor.close();
            query.release();
        }
    }
}
