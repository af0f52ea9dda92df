package casino.data.dao;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;
import s2.f_2;

public final class ClearSearchSuggestionsTask implements Callable {
  public final FavoriteGameDaoImpl dao;

  public ClearSearchSuggestionsTask(FavoriteGameDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  @NonNull
  public final Object call() {
    final f_2 _stmt;
    // The statement from upsertAdapter.a() is always handed back to d(), even when n() or the
    // calls around it throw.
    _stmt = dao.upsertAdapter.a();
    try {
      dao.database.c();
      try {
        _stmt.n();
        dao.database.p();
        return Unit.INSTANCE;
      } finally {
        dao.database.j();
      }
    } finally {
      dao.upsertAdapter.d(_stmt);
    }
  }
}
