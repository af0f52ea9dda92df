package casino.data.dao;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ProviderInsertAllCallable implements Callable {
    public final ArrayList entities;
    public final CategoryDaoImpl dao;

    public ProviderInsertAllCallable(CategoryDaoImpl categoryDaoImpl, ArrayList arrayList) {
        this.dao = categoryDaoImpl;
        this.entities = arrayList;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() {
        n2.q_2 databaseBuilder = this.dao.database;
        // All entities are written between c() and j(). p() is reached only when f() returns
        // without throwing, and j() runs on every path.
        databaseBuilder.c();
        try {
            this.dao.insertAdapter.f(this.entities);
            databaseBuilder.p();
            return Unit.INSTANCE;
        } finally {
            databaseBuilder.j();
        }
    }
}
