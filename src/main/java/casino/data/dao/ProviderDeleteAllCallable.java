package casino.data.dao;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ProviderDeleteAllCallable implements Callable {
    public final CategoryDaoImpl dao;

    public ProviderDeleteAllCallable(CategoryDaoImpl categoryDaoImpl) {
        this.dao = categoryDaoImpl;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() {
        n2.y_2 sharedSqlStatement = this.dao.deleteAdapter;
        n2.q_2 databaseBuilder = this.dao.database;
        // Taken before the transaction and returned through d() in the outer finally, so it is
        // handed back even if any later call throws.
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
