package casino.data.dao;

import androidx.annotation.NonNull;

import n2.q_2;
import n2.y_2;

/**
 * There is no WHERE clause and no parameters, so every providers row is removed.
 */
public final class ClearProvidersStatement extends y_2 {
  public ClearProvidersStatement(q_2 database) {
    super(database);
  }

  @Override
  @NonNull
  public final String c() {
    final String query;
    query = "DELETE FROM providers";
    return query;
  }
}
