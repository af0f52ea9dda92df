package app.di6

import app.location.permission.LocationServiceStatusHolder
import com.pelvevan.casino.data.persistence.CasinoDatabase
import player.PlayerStore

internal class CasinoDatabaseProviderY(
  @JvmField val kind: Int
) : Function2<ie.a_2, fe.a_2, Any> {
  /**
   * Only kind 0 builds LocationServiceStatusHolder from PlayerStore; any other value returns
   * settingsDao().
   */
  override fun invoke(scope: ie.a_2, it: fe.a_2): Any = when (kind) {
    0 -> LocationServiceStatusHolder(scope.a<PlayerStore>(PlayerStore::class, null, null))
    else -> scope.a<CasinoDatabase>(CasinoDatabase::class, null, null).settingsDao()
  }
}
