package casino.data.dao;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class GameDeleteAllCallable implements Callable {
    public final BannerDaoImpl dao;

    public GameDeleteAllCallable(BannerDaoImpl gameDaoImpl) {
        this.dao = gameDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() {
        n2.y_2 sharedSqlStatement = this.dao.deleteAllAdapter;
        n2.q_2 databaseBuilder = this.dao.database;
        // The statement is taken before the transaction and handed back through d() in the outer
        // finally. That happens even when c(), n() or p() throws.
        s2.f_2 statement = sharedSqlStatement.a();
        try {
            databaseBuilder.c();
            try {
                statement.n();
                databaseBuilder.p();
                return Unit.INSTANCE;
            } finally {
                databaseBuilder.j();
            }
        } finally {
            sharedSqlStatement.d(statement);
        }
    }
}
