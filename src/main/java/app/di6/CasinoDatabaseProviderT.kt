package app.di6

import com.pelvevan.casino.data.persistence.CasinoDatabase
import velvetec.attempt.LocationCheckRefresher
import geo.location.VelveTecLocationManager

internal class CasinoDatabaseProviderT(
  @JvmField val kind: Int
) : Function2<ie.a_2, fe.a_2, Any> {
  /**
   * Only kind 0 builds LocationCheckRefresher; any other value returns walletDao(), so callers
   * must cast the Any.
   */
  override fun invoke(scope: ie.a_2, it: fe.a_2): Any = when (kind) {
    0 -> LocationCheckRefresher(scope.a<VelveTecLocationManager>(VelveTecLocationManager::class, null, null))
    else -> scope.a<CasinoDatabase>(CasinoDatabase::class, null, null).walletDao()
  }
}
