package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.location.permission.LocationServiceStatusHolder
import com.pelvevan.casino.data.persistence.CasinoDatabase
import player.PlayerStore

internal class CasinoDatabaseProviderY(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, Any> {
  /**
   * Only kind 0 builds LocationServiceStatusHolder from PlayerStore; any other value returns
   * settingsDao().
   */
  override fun invoke(scope: Scope, it: ParametersHolder): Any = when (kind) {
    0 -> LocationServiceStatusHolder(scope.get<PlayerStore>(PlayerStore::class, null, null))
    else -> scope.get<CasinoDatabase>(CasinoDatabase::class, null, null).settingsDao()
  }
}
