package app.di6

import app.domain.MainApi
import app.session3.UserValueUseCaseS
import com.pelvevan.casino.data.persistence.CasinoDatabase

internal class CasinoDatabaseProviderX(
  @JvmField val kind: Int
) : Function2<ie.a_2, fe.a_2, Any> {
  /**
   * Only kind 0 builds UserValueUseCaseS; any other value, negative included, returns
   * providerDao().
   */
  override fun invoke(scope: ie.a_2, it: fe.a_2): Any = when (kind) {
    0 -> UserValueUseCaseS(scope.a<MainApi>(MainApi::class, null, null))
    else -> scope.a<CasinoDatabase>(CasinoDatabase::class, null, null).providerDao()
  }
}
