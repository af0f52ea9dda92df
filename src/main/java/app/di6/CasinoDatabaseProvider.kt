package app.di6

import app.session3.PermissionUseCaseL
import auth.AuthService
import com.pelvevan.casino.data.persistence.CasinoDatabase

internal class CasinoDatabaseProvider(
  @JvmField val kind: Int
) : Function2<ie.a_2, fe.a_2, Any> {
  /**
   * Only kind 0 builds PermissionUseCaseL; any other value, negative included, returns
   * sessionDao().
   */
  override fun invoke(scope: ie.a_2, it: fe.a_2): Any = when (kind) {
    0 -> PermissionUseCaseL(scope.a<AuthService>(AuthService::class, null, null))
    else -> scope.a<CasinoDatabase>(CasinoDatabase::class, null, null).sessionDao()
  }
}
