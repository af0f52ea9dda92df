package casino.data.dao;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;
import s2.f_2;

public final class ClearFavoriteIdsTask implements Callable {
  public final ProviderDaoImpl dao;

  public ClearFavoriteIdsTask(ProviderDaoImpl dao) {
    this.dao = dao;
  }

  @Override
  @NonNull
  public final Object call() {
    final f_2 _stmt;
    // The statement from a() is handed back to d() whether the work inside succeeds or throws.
    _stmt = dao.updateAdapter.a();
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
      dao.updateAdapter.d(_stmt);
    }
  }
}
