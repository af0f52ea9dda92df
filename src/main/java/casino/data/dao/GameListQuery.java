package casino.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.cache.entity.GameDetailsEntity;
import app.casino.games.Volatility;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps each row of the given statement to a GameDetailsEntity. The dao supplies both the database
 * and the volatility conversion.
 */
public final class GameListQuery implements Callable {
    public final n2.w_2 statement;
    public final GameDetailsDaoImpl dao;

    public GameListQuery(GameDetailsDaoImpl gameDetailsDaoImpl, n2.w_2 roomSqlQuery) {
        this.dao = gameDetailsDaoImpl;
        this.statement = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() {
        // The cursor is opened before the try. If opening throws, the finally never runs and the
        // statement is not released here.
        Cursor cursor = p2.b_2.b(
                this.dao.__db,
                this.statement
        );
        try {
            // Indexes are looked up once by column name, before the loop, and reused for every
            // row.
            int idIndex = p2.a_2.a(cursor, "id");
            int gameIdIndex = p2.a_2.a(cursor, "game_id");
            int providerGameIdIndex = p2.a_2.a(cursor, "provider_game_id");
            int nameIndex = p2.a_2.a(cursor, "name");
            int slugIndex = p2.a_2.a(cursor, "slug");
            int descriptionIndex = p2.a_2.a(cursor, "description");
            int shortDescriptionIndex = p2.a_2.a(cursor, "short_description");
            int longDescriptionIndex = p2.a_2.a(cursor, "long_description");
            int featuresIndex = p2.a_2.a(cursor, "features");
            int orderIdIndex = p2.a_2.a(cursor, "order_id");
            int imageUrlIndex = p2.a_2.a(cursor, "image_url");
            int providerIdIndex = p2.a_2.a(cursor, "provider_id");
            int providerNameIndex = p2.a_2.a(cursor, "provider_name");
            int volatilityIndex = p2.a_2.a(cursor, "volatility");
            int minBetIndex = p2.a_2.a(cursor, "min_bet");
            int maxBetIndex = p2.a_2.a(cursor, "max_bet");
            int themeIndex = p2.a_2.a(cursor, "theme");
            int reelsIndex = p2.a_2.a(cursor, "reels");
            int linesIndex = p2.a_2.a(cursor, "lines");
            int rtrIndex = p2.a_2.a(cursor, "rtr");
            int rtpIndex = p2.a_2.a(cursor, "rtp");
            int maxPayoutIndex = p2.a_2.a(cursor, "max_payout");
            int bottomRibbonIndex = p2.a_2.a(cursor, "bottom_ribbon");
            int launchTypeIndex = p2.a_2.a(cursor, "launch_type");
            int ageCategoryIndex = p2.a_2.a(cursor, "age_category");
            // Pre-sized to the row count. When no rows match, the loop never runs and an empty
            // list is returned, not null.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                long gameId = cursor.getLong(gameIdIndex);
                // providerGameId, name, slug, features, minBet, maxBet and maxPayout are read
                // without an isNull check, unlike the optional columns around them.
                String providerGameId = cursor.getString(providerGameIdIndex);
                String name = cursor.getString(nameIndex);
                String slug = cursor.getString(slugIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String shortDescription = cursor.isNull(shortDescriptionIndex) ? null : cursor.getString(shortDescriptionIndex);
                String longDescription = cursor.isNull(longDescriptionIndex) ? null : cursor.getString(longDescriptionIndex);
                String features = cursor.getString(featuresIndex);
                // orderId is boxed so that a NULL column stays null instead of being read as a
                // number.
                Long orderId = cursor.isNull(orderIdIndex) ? null : Long.valueOf(cursor.getLong(orderIdIndex));
                String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                long providerId = cursor.getLong(providerIdIndex);
                String providerName = cursor.isNull(providerNameIndex) ? null : cursor.getString(providerNameIndex);
                // There is no isNull check here: whatever string the cursor returns goes straight
                // to volatilityFromString.
                Volatility volatility = GameDetailsDaoImpl.volatilityFromString(this.dao, cursor.getString(volatilityIndex));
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
                // Most arguments are Strings, so swapping two of them would still compile. Keep
                // this order in line with GameDetailsEntity's constructor.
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
            // Runs on every exit, including an exception mid-loop. The cursor is closed first,
            // then the statement is released.
            cursor.close();
            this.statement.release();
        }
    }
}
