/*
 * Runs a prepared Room query and maps every row, across ten columns, into a CategoryEntity list
 * that keeps cursor order. Nullable text columns become null fields. Integer flag columns become
 * booleans. The cursor is closed and the query released in the finally block, so the query serves
 * one call whether the read succeeds or throws.
 */
package casino.data.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.cache.entity.CategoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProviderListQuery implements Callable {
  public final RoomSQLiteQuery query;

  public final CategoryDaoImpl dao;

  public ProviderListQuery(CategoryDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  @NonNull
  public final Object call() {
    final Cursor cursor =
            DBUtil.query(dao.database, query, false, null);
    try {
      // All ten column indices are resolved before the loop, so a missing column throws before any
      // row is mapped.
      final int idColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      final int typeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
      final int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      final int bannerUrlColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "banner_url");
      final int orderIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_id");
      final int imageUrlColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image_url");
      final int mobileImageUrlColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mobile_image_url");
      final int isLiveColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_live");
      final int displaySectionsColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_sections");
      final int enabledColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
      // Sized from the row count. With no rows the loop never runs and an empty list comes back.
      final List<CategoryEntity> list = new ArrayList<>(cursor.getCount());
      while(cursor.moveToNext()) {
          // is_live is stored as a nullable integer flag
          final Integer isLiveValue;
          isLiveValue = cursor.isNull(isLiveColumnIndex) ? null : cursor.getInt(isLiveColumnIndex);
          final CategoryEntity item;
          // type, banner_url, image_url, mobile_image_url and display_sections may be null. name,
          // id and order_id are read without a null check. is_live keeps three states: NULL stays
          // null, 0 becomes false, and any other value, such as 2, becomes true. enabled is a
          // plain boolean, true for every nonzero value.
          item = new CategoryEntity(cursor.getLong(idColumnIndex), cursor.isNull(typeColumnIndex) ? null : cursor.getString(typeColumnIndex), cursor.getString(nameColumnIndex), cursor.isNull(bannerUrlColumnIndex) ? null : cursor.getString(bannerUrlColumnIndex), cursor.getLong(orderIdColumnIndex), cursor.isNull(imageUrlColumnIndex) ? null : cursor.getString(imageUrlColumnIndex), cursor.isNull(mobileImageUrlColumnIndex) ? null : cursor.getString(mobileImageUrlColumnIndex), isLiveValue == null ? null : Boolean.valueOf(isLiveValue.intValue() != 0), cursor.isNull(displaySectionsColumnIndex) ? null : cursor.getString(displaySectionsColumnIndex), cursor.getInt(enabledColumnIndex) != 0);
          final CategoryEntity _item_1;
        _item_1 = item;
        list.add(_item_1);
      }
      return list;
    } finally {
      cursor.close();
      // Runs after close on every path, so the query goes back to Room even if mapping a row
      // throws.
      query.release();
    }
  }
}
