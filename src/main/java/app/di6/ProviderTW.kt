/*
 * Kind 0 builds a LocationCheckObserver over the scope's location manager. Any other kind resolves
 * CasinoDatabase and returns its history DAO without wrapping it.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import com.pelvevan.casino.data.persistence.CasinoDatabase
import velvetec.attempt.LocationCheckObserver
import geo.location.VelveTecLocationManager

internal class ProviderTW(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, it: ParametersHolder): Any = when (kind) {
    0 -> LocationCheckObserver(scope.get<VelveTecLocationManager>(VelveTecLocationManager::class, null, null))
    else -> scope.get<CasinoDatabase>(CasinoDatabase::class, null, null).historyDao()
  }
}
