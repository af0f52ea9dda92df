/*
 * Chooses by kind between a LocationCheckRefresher wrapping the scope's location manager and the
 * wallet DAO of the scope's CasinoDatabase; kind 0 selects the refresher, anything else the DAO.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import com.pelvevan.casino.data.persistence.CasinoDatabase
import velvetec.attempt.LocationCheckRefresher
import geo.location.VelveTecLocationManager

internal class CasinoDatabaseProviderT(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, it: ParametersHolder): Any = when (kind) {
    0 -> LocationCheckRefresher(scope.get<VelveTecLocationManager>(VelveTecLocationManager::class, null, null))
    else -> scope.get<CasinoDatabase>(CasinoDatabase::class, null, null).walletDao()
  }
}
