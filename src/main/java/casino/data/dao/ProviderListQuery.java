package casino.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.cache.entity.CategoryEntity;
import n2.w_2;
import p2.a_2;
import p2.b_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads every row into a list of CategoryEntity in cursor order. An empty result gives an empty
 * list, never null.
 */
public final class ProviderListQuery implements Callable {
  public final w_2 query;

  public final CategoryDaoImpl dao;

  public ProviderListQuery(CategoryDaoImpl dao, w_2 query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  @NonNull
  public final Object call() {
    final Cursor cursor =
            b_2.b(dao.database, query);
    try {
      // Indexes are looked up once by column name, so the query must return all ten of these
      // names.
      final int idColumnIndex = a_2.a(cursor, "id");
      final int typeColumnIndex = a_2.a(cursor, "type");
      final int nameColumnIndex = a_2.a(cursor, "name");
      final int bannerUrlColumnIndex = a_2.a(cursor, "banner_url");
      final int orderIdColumnIndex = a_2.a(cursor, "order_id");
      final int imageUrlColumnIndex = a_2.a(cursor, "image_url");
      final int mobileImageUrlColumnIndex = a_2.a(cursor, "mobile_image_url");
      final int isLiveColumnIndex = a_2.a(cursor, "is_live");
      final int displaySectionsColumnIndex = a_2.a(cursor, "display_sections");
      final int enabledColumnIndex = a_2.a(cursor, "enabled");
      final List<CategoryEntity> list = new ArrayList<>(cursor.getCount());
      while(cursor.moveToNext()) {
          // is_live is stored as a nullable integer flag
          final Integer isLiveValue;
          isLiveValue = cursor.isNull(isLiveColumnIndex) ? null : cursor.getInt(isLiveColumnIndex);
          final CategoryEntity item;
          // Nullable text columns become null. is_live stays null when NULL, otherwise true for
          // any non-zero value. enabled is read with no null check, and any non-zero value means
          // true.
          item = new CategoryEntity(cursor.getLong(idColumnIndex), cursor.isNull(typeColumnIndex) ? null : cursor.getString(typeColumnIndex), cursor.getString(nameColumnIndex), cursor.isNull(bannerUrlColumnIndex) ? null : cursor.getString(bannerUrlColumnIndex), cursor.getLong(orderIdColumnIndex), cursor.isNull(imageUrlColumnIndex) ? null : cursor.getString(imageUrlColumnIndex), cursor.isNull(mobileImageUrlColumnIndex) ? null : cursor.getString(mobileImageUrlColumnIndex), isLiveValue == null ? null : Boolean.valueOf(isLiveValue.intValue() != 0), cursor.isNull(displaySectionsColumnIndex) ? null : cursor.getString(displaySectionsColumnIndex), cursor.getInt(enabledColumnIndex) != 0);
          final CategoryEntity _item_1;
        _item_1 = item;
        list.add(_item_1);
      }
      return list;
    } finally {
      // The cursor is closed and the query released even when mapping throws.
      cursor.close();
      query.release();
    }
  }
}
