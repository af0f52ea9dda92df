/*
 * Returns a LocationCheckCleaner built on the scope's location manager when kind is 0. For every
 * other kind it resolves CasinoDatabase and hands back its favorite DAO.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import com.pelvevan.casino.data.persistence.CasinoDatabase
import velvetec.attempt.LocationCheckCleaner
import geo.location.VelveTecLocationManager

internal class CasinoDatabaseProviderV(
  @JvmField val kind: Int
) : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, it: ParametersHolder): Any = when (kind) {
    0 -> LocationCheckCleaner(scope.get<VelveTecLocationManager>(VelveTecLocationManager::class, null, null))
    else -> scope.get<CasinoDatabase>(CasinoDatabase::class, null, null).favoriteDao()
  }
}
