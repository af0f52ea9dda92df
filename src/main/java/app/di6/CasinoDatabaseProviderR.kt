/*
 * Chooses by target between a BiometricDataClearer built on the scope's BiometricProvider and the
 * game DAO taken from the scope's CasinoDatabase.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.auth3.BiometricDataClearer
import security.BiometricProvider
import com.pelvevan.casino.data.persistence.CasinoDatabase

internal class CasinoDatabaseProviderR(
  @JvmField val target: Int
) : Function2<Scope, ParametersHolder, Any> {
  /**
   * The result is typed Any, so a caller gets no compile-time type and has to cast to whatever the
   * chosen branch yields.
   */
  override fun invoke(scope: Scope, it: ParametersHolder): Any = when (target) {
    0 -> BiometricDataClearer(scope.get<BiometricProvider>(BiometricProvider::class, null, null))

    else -> scope.get<CasinoDatabase>(CasinoDatabase::class, null, null).gameDao()
  }
}
