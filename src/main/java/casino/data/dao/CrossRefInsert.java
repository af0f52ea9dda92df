package casino.data.dao;

import androidx.annotation.NonNull;

import app.cache.entity.GameDetailsCategoryProviderCrossRefEntity;
import database.DatabaseBuilder;
import database.InsertionAdapter;
import statement.SqliteStatement;

public final class CrossRefInsert extends InsertionAdapter {
  public CrossRefInsert(DatabaseBuilder roomDatabase) {
    super(roomDatabase);
  }

  @Override
  @NonNull
  public String createQuery() {
    // nullif(?, 0) stores NULL instead of an id of 0; OR ABORT fails this statement on a
    // constraint conflict.
    return "INSERT OR ABORT INTO `game_details_and_category_cross_ref` (`id`,`game_id`,`category_id`,`provider_id`,`is_live`,`display_sections`) VALUES (nullif(?, 0),?,?,?,?,?)";
  }

  @Override
  public void bind(@NonNull SqliteStatement supportSQLiteStatement, @NonNull Object item) {
    GameDetailsCategoryProviderCrossRefEntity searchIdEntryEntity = (GameDetailsCategoryProviderCrossRefEntity) item;
    // Bind indexes are 1-based and follow the column order in createQuery.
    supportSQLiteStatement.bindLong(1, searchIdEntryEntity.id);
    supportSQLiteStatement.bindLong(2, searchIdEntryEntity.gameId);
    supportSQLiteStatement.bindLong(3, searchIdEntryEntity.categoryId);
    supportSQLiteStatement.bindLong(4, searchIdEntryEntity.providerId);
    // Booleans are stored as integer 1 or 0.
    supportSQLiteStatement.bindLong(5, searchIdEntryEntity.isLive ? 1 : 0);
    // A null display_sections value is bound as SQL NULL, not as a string.
    if (searchIdEntryEntity.displaySections == null) {
      supportSQLiteStatement.bindNull(6);
    } else {
      supportSQLiteStatement.bindString(6, searchIdEntryEntity.displaySections);
    }
  }
}
