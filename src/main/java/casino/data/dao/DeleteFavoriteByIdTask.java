package casino.data.dao;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;
import s2.f_2;

public final class DeleteFavoriteByIdTask implements Callable {
  public final long gameId;

  public final FavoriteGameDaoImpl dao;

  public DeleteFavoriteByIdTask(FavoriteGameDaoImpl dao, long gameId) {
    this.dao = dao;
    this.gameId = gameId;
  }

  @Override
  @NonNull
  public final Object call() {
    final f_2 _stmt;
    _stmt = dao.updateAdapter.a();
    // Binds gameId to parameter 1 before execution. The statement goes back to d() after every
    // attempt, successful or not.
    _stmt.p0(1, gameId);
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
