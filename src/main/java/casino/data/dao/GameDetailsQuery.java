package casino.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.cache.entity.GameDetailsEntity;
import app.casino.games.Volatility;
import cursor.ColumnIndexUtil;
import cursor.DbCursorUtil;
import database.RoomSqlQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads every row of the query into GameDetailsEntity objects, one per row, in cursor order.
 */
public final class GameDetailsQuery implements Callable {
    public final RoomSqlQuery statement;
    public final GameDetailsDaoImpl dao;

    public GameDetailsQuery(GameDetailsDaoImpl gameDetailsDaoImpl, RoomSqlQuery roomSqlQuery) {
        this.dao = gameDetailsDaoImpl;
        this.statement = roomSqlQuery;
    }

    @Override
    @NonNull
    public Object call() {
        Cursor query= DbCursorUtil.query(this.dao.database, this.statement);
        try {
            // Indexes are found by column name once, so the column order in the SELECT does not
            // matter here.
            final int column_index = ColumnIndexUtil.getColumnIndex(query, "id");
            final int column_index2 = ColumnIndexUtil.getColumnIndex(query, "game_id");
            final int column_index3 = ColumnIndexUtil.getColumnIndex(query, "provider_game_id");
            final int column_index4 = ColumnIndexUtil.getColumnIndex(query, "name");
            final int column_index5 = ColumnIndexUtil.getColumnIndex(query, "slug");
            final int column_index6 = ColumnIndexUtil.getColumnIndex(query, "description");
            final int column_index7 = ColumnIndexUtil.getColumnIndex(query, "short_description");
            final int column_index8 = ColumnIndexUtil.getColumnIndex(query, "long_description");
            final int column_index9 = ColumnIndexUtil.getColumnIndex(query, "features");
            final int column_index10 = ColumnIndexUtil.getColumnIndex(query, "order_id");
            final int column_index11 = ColumnIndexUtil.getColumnIndex(query, "image_url");
            final int column_index12 = ColumnIndexUtil.getColumnIndex(query, "provider_id");
            final int column_index13 = ColumnIndexUtil.getColumnIndex(query, "provider_name");
            final int column_index14 = ColumnIndexUtil.getColumnIndex(query, "volatility");
            final int column_index15 = ColumnIndexUtil.getColumnIndex(query, "min_bet");
            final int column_index16 = ColumnIndexUtil.getColumnIndex(query, "max_bet");
            final int column_index17 = ColumnIndexUtil.getColumnIndex(query, "theme");
            final int column_index18 = ColumnIndexUtil.getColumnIndex(query, "reels");
            final int column_index19 = ColumnIndexUtil.getColumnIndex(query, "lines");
            final int column_index20 = ColumnIndexUtil.getColumnIndex(query, "rtr");
            final int column_index21 = ColumnIndexUtil.getColumnIndex(query, "rtp");
            final int column_index22 = ColumnIndexUtil.getColumnIndex(query, "max_payout");
            final int column_index23 = ColumnIndexUtil.getColumnIndex(query, "bottom_ribbon");
            final int column_index24 = ColumnIndexUtil.getColumnIndex(query, "launch_type");
            final int column_index25 = ColumnIndexUtil.getColumnIndex(query, "age_category");
            // Sized from the row count; an empty result gives an empty list.
            final ArrayList arrayList= new ArrayList(query.getCount());
            while (query.moveToNext()) {
                final long long_ = query.getLong(column_index);
                final long long2 = query.getLong(column_index2);
                // Columns read without an isNull check are passed on as they come; nullable
                // columns map SQL NULL to Java null.
                final String string = query.getString(column_index3);
                final String string2 = query.getString(column_index4);
                final String string3 = query.getString(column_index5);
                final String string4 = query.isNull(column_index6) ? null : query.getString(column_index6);
                final String string5 = query.isNull(column_index7) ? null : query.getString(column_index7);
                final String string6 = query.isNull(column_index8) ? null : query.getString(column_index8);
                final String string7 = query.getString(column_index9);
                // order_id is boxed so a NULL stays null instead of becoming 0.
                final Long value = query.isNull(column_index10) ? null : Long.valueOf(query.getLong(column_index10));
                final String string8 = query.isNull(column_index11) ? null : query.getString(column_index11);
                final long long3 = query.getLong(column_index12);
                final String string9 = query.isNull(column_index13) ? null : query.getString(column_index13);
                // The volatility text is converted through the DAO before the entity is built.
                final Volatility volatilityFromString = GameDetailsDaoImpl.volatilityFromString(this.dao, query.getString(column_index14));
                // Constructor arguments are positional and follow column indexes 1 to 25, so
                // adding or moving a column means changing the lookups above and this argument
                // list together.
                arrayList.add(new GameDetailsEntity(long_, long2, string, string2, string3, string4, string5, string6, string7, value, string8, long3, string9, volatilityFromString, query.getString(column_index15), query.getString(column_index16), query.isNull(column_index17) ? null : query.getString(column_index17), query.isNull(column_index18) ? null : query.getString(column_index18), query.isNull(column_index19) ? null : query.getString(column_index19), query.isNull(column_index20) ? null : query.getString(column_index20), query.isNull(column_index21) ? null : query.getString(column_index21), query.getString(column_index22), query.isNull(column_index23) ? null : query.getString(column_index23), query.isNull(column_index24) ? null : query.getString(column_index24), query.isNull(column_index25) ? null : query.getString(column_index25)));
            }
            return arrayList;
        } finally {
            // The cursor is closed before the statement is released, even when a row fails to
            // read.
            query.close();
            this.statement.release();
        }
    }
}
