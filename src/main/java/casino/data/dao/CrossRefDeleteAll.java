/*
 * Empties the cross-reference table inside a transaction, borrowing the DAO's shared delete
 * statement and handing it back afterwards.
 */
package casino.data.dao;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CrossRefDeleteAll implements Callable {
    public final GameCategoryCrossRefDaoImpl dao;

    public CrossRefDeleteAll(GameCategoryCrossRefDaoImpl gameCategoryCrossRefDaoImpl) {
        this.dao = gameCategoryCrossRefDaoImpl;
    }

    @Override
    @NonNull
    public Object call() {
        SupportSQLiteStatement statement = this.dao.deletionAdapter.acquire();
        final Unit unit;
        try {
            this.dao.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.dao.database.setTransactionSuccessful();
                unit = Unit.INSTANCE;
            } finally {
                this.dao.database.endTransaction();
            }
        } finally {
            // Release sits in the outer finally so the statement returns to the DAO even if the
            // transaction calls throw; a failed delete leaves the transaction unmarked, so the
            // table is rolled back intact.
            this.dao.deletionAdapter.release(statement);
        }
        return unit;
    }
}
