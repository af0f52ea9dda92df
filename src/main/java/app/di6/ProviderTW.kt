package app.di6

import com.pelvevan.casino.data.persistence.CasinoDatabase
import velvetec.attempt.LocationCheckObserver
import geo.location.VelveTecLocationManager

internal class ProviderTW(
  @JvmField val kind: Int
) : Function2<ie.a_2, fe.a_2, Any> {
  /**
   * Only kind 0 builds LocationCheckObserver; every other value, negative included, returns
   * historyDao().
   */
  override fun invoke(scope: ie.a_2, it: fe.a_2): Any = when (kind) {
    0 -> LocationCheckObserver(scope.a<VelveTecLocationManager>(VelveTecLocationManager::class, null, null))
    else -> scope.a<CasinoDatabase>(CasinoDatabase::class, null, null).historyDao()
  }
}
