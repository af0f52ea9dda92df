/*
 * Chooses by kind between two bindings: a PermissionUseCaseL over the scope's AuthService, or the
 * session DAO of the scope's CasinoDatabase.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.session3.PermissionUseCaseL
import app.auth.AuthService
import com.pelvevan.casino.data.persistence.CasinoDatabase

internal class CasinoDatabaseProvider(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, Any> {
  /**
   * Only 0 picks the use case; every other kind, negatives included, falls through to the DAO.
   */
  override fun invoke(scope: Scope, it: ParametersHolder): Any = when (kind) {
    0 -> PermissionUseCaseL(scope.get<AuthService>(AuthService::class, null, null))
    else -> scope.get<CasinoDatabase>(CasinoDatabase::class, null, null).sessionDao()
  }
}
