/*
 * Binds one cross-reference entity to an insert statement for Room's insertion adapter; the DAO's
 * bulk insert passes each entity of its set through bind.
 */
package casino.data.dao;

import androidx.annotation.NonNull;

import app.cache.entity.GameDetailsCategoryProviderCrossRefEntity;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CrossRefInsert extends EntityInsertionAdapter {
  public CrossRefInsert(RoomDatabase roomDatabase) {
    super(roomDatabase);
  }

  @Override
  @NonNull
  public String createQuery() {
    // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new row id, and OR ABORT makes a
    // constraint clash fail the statement.
    return "INSERT OR ABORT INTO `game_details_and_category_cross_ref` (`id`,`game_id`,`category_id`,`provider_id`,`is_live`,`display_sections`) VALUES (nullif(?, 0),?,?,?,?,?)";
  }

  @Override
  public void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull Object item) {
    GameDetailsCategoryProviderCrossRefEntity searchIdEntryEntity = (GameDetailsCategoryProviderCrossRefEntity) item;
    supportSQLiteStatement.bindLong(1, searchIdEntryEntity.getId());
    supportSQLiteStatement.bindLong(2, searchIdEntryEntity.getGameId());
    supportSQLiteStatement.bindLong(3, searchIdEntryEntity.getCategoryId());
    supportSQLiteStatement.bindLong(4, searchIdEntryEntity.getProviderId());
    // The live flag is stored as an integer, 1 for true and 0 for false.
    supportSQLiteStatement.bindLong(5, searchIdEntryEntity.isLive() ? 1 : 0);
    // A null display-sections value is written as SQL NULL rather than being passed to bindString.
    if (searchIdEntryEntity.getDisplaySections() == null) {
      supportSQLiteStatement.bindNull(6);
    } else {
      supportSQLiteStatement.bindString(6, searchIdEntryEntity.getDisplaySections());
    }
  }
}
