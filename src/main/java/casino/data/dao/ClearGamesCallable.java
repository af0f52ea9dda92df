package casino.data.dao;

import androidx.annotation.NonNull;

import com.pelvevan.casino.data.persistence.CasinoDatabase_Impl;
import java.util.concurrent.Callable;

import kotlin.Unit;
import n2.y_2;
import s2.f_2;

/**
 * Executes the shared clear statement between c() and j().
 */
public final class ClearGamesCallable implements Callable {
    public final CasinoDao dao;

    public ClearGamesCallable(CasinoDao casinoDao) {
        this.dao = casinoDao;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() {
        y_2 sharedSqlStatement = this.dao.clearGamesStatement;
        CasinoDatabase_Impl database = this.dao.database;
        // Obtained before the outer try, so if this throws, d() is not called.
        f_2 statement = sharedSqlStatement.a();
        try {
            database.c();
            try {
                statement.n();
                database.p();
                return Unit.INSTANCE;
            } finally {
                database.j();
            }
        } finally {
            // Always hands the statement back through d(), even when c(), n() or p() throws.
            sharedSqlStatement.d(statement);
        }
    }
}
