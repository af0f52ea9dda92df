/*
 * Runs a prepared Room query against the game-details DAO's database and maps every result row
 * into a GameDetailsEntity, returning them as a list in cursor order. Column positions are looked
 * up by name once before the loop, so the SELECT may list columns in any order but must include
 * all 25 named ones. Volatility text is converted through the DAO's own enum mapper. The cursor is
 * closed and the query released whether mapping succeeds or throws.
 */
package casino.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.cache.entity.GameDetailsEntity;
import app.casino.games.Volatility;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class GameDetailsQuery implements Callable {
    public final RoomSQLiteQuery statement;
    public final GameDetailsDaoImpl dao;

    public GameDetailsQuery(GameDetailsDaoImpl gameDetailsDaoImpl, RoomSQLiteQuery roomSqlQuery) {
        this.dao = gameDetailsDaoImpl;
        this.statement = roomSqlQuery;
    }

    @Override
    @NonNull
    public Object call() {
        // No cancellation signal is passed, so the query cannot be cancelled once started.
        Cursor query= DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // getColumnIndexOrThrow fails with an exception when the result lacks a column, before
            // any row is read, instead of reading a wrong index later.
            final int column_index = CursorUtil.getColumnIndexOrThrow(query, "id");
            final int column_index2 = CursorUtil.getColumnIndexOrThrow(query, "game_id");
            final int column_index3 = CursorUtil.getColumnIndexOrThrow(query, "provider_game_id");
            final int column_index4 = CursorUtil.getColumnIndexOrThrow(query, "name");
            final int column_index5 = CursorUtil.getColumnIndexOrThrow(query, "slug");
            final int column_index6 = CursorUtil.getColumnIndexOrThrow(query, "description");
            final int column_index7 = CursorUtil.getColumnIndexOrThrow(query, "short_description");
            final int column_index8 = CursorUtil.getColumnIndexOrThrow(query, "long_description");
            final int column_index9 = CursorUtil.getColumnIndexOrThrow(query, "features");
            final int column_index10 = CursorUtil.getColumnIndexOrThrow(query, "order_id");
            final int column_index11 = CursorUtil.getColumnIndexOrThrow(query, "image_url");
            final int column_index12 = CursorUtil.getColumnIndexOrThrow(query, "provider_id");
            final int column_index13 = CursorUtil.getColumnIndexOrThrow(query, "provider_name");
            final int column_index14 = CursorUtil.getColumnIndexOrThrow(query, "volatility");
            final int column_index15 = CursorUtil.getColumnIndexOrThrow(query, "min_bet");
            final int column_index16 = CursorUtil.getColumnIndexOrThrow(query, "max_bet");
            final int column_index17 = CursorUtil.getColumnIndexOrThrow(query, "theme");
            final int column_index18 = CursorUtil.getColumnIndexOrThrow(query, "reels");
            final int column_index19 = CursorUtil.getColumnIndexOrThrow(query, "lines");
            final int column_index20 = CursorUtil.getColumnIndexOrThrow(query, "rtr");
            final int column_index21 = CursorUtil.getColumnIndexOrThrow(query, "rtp");
            final int column_index22 = CursorUtil.getColumnIndexOrThrow(query, "max_payout");
            final int column_index23 = CursorUtil.getColumnIndexOrThrow(query, "bottom_ribbon");
            final int column_index24 = CursorUtil.getColumnIndexOrThrow(query, "launch_type");
            final int column_index25 = CursorUtil.getColumnIndexOrThrow(query, "age_category");
            // Sizing the list to the row count avoids regrowth while each row is appended; an
            // empty result gives an empty list.
            final ArrayList arrayList= new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Columns read without an isNull check are passed straight through, while guarded
                // ones map SQL NULL to a null field.
                final long long_ = query.getLong(column_index);
                final long long2 = query.getLong(column_index2);
                final String string = query.getString(column_index3);
                final String string2 = query.getString(column_index4);
                final String string3 = query.getString(column_index5);
                final String string4 = query.isNull(column_index6) ? null : query.getString(column_index6);
                final String string5 = query.isNull(column_index7) ? null : query.getString(column_index7);
                final String string6 = query.isNull(column_index8) ? null : query.getString(column_index8);
                final String string7 = query.getString(column_index9);
                // order_id is read as a boxed Long so a NULL column becomes null rather than a
                // primitive number.
                final Long value = query.isNull(column_index10) ? null : Long.valueOf(query.getLong(column_index10));
                final String string8 = query.isNull(column_index11) ? null : query.getString(column_index11);
                final long long3 = query.getLong(column_index12);
                final String string9 = query.isNull(column_index13) ? null : query.getString(column_index13);
                // The stored volatility text goes through the DAO's string-to-enum mapper before
                // the entity is built.
                final Volatility volatilityFromString = this.dao.__Volatility_stringToEnum(query.getString(column_index14));
                // Constructor arguments follow the column order looked up above; min_bet, max_bet
                // and max_payout stay strings, as do theme, reels, lines, rtr and rtp, and the
                // last eight are each nullable except max_payout.
                arrayList.add(new GameDetailsEntity(long_, long2, string, string2, string3, string4, string5, string6, string7, value, string8, long3, string9, volatilityFromString, query.getString(column_index15), query.getString(column_index16), query.isNull(column_index17) ? null : query.getString(column_index17), query.isNull(column_index18) ? null : query.getString(column_index18), query.isNull(column_index19) ? null : query.getString(column_index19), query.isNull(column_index20) ? null : query.getString(column_index20), query.isNull(column_index21) ? null : query.getString(column_index21), query.getString(column_index22), query.isNull(column_index23) ? null : query.getString(column_index23), query.isNull(column_index24) ? null : query.getString(column_index24), query.isNull(column_index25) ? null : query.getString(column_index25)));
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the query in finally frees both even when a missing
            // column or the enum mapper throws.
            query.close();
            this.statement.release();
        }
    }
}
