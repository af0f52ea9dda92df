package app.di6

import app.auth3.BiometricDataClearer
import biometric.BiometricProvider
import com.pelvevan.casino.data.persistence.CasinoDatabase

internal class CasinoDatabaseProviderR(
  @JvmField val target: Int
) : Function2<ie.a_2, fe.a_2, Any> {
  /**
   * Only target 0 builds BiometricDataClearer; every other value, negative included, returns
   * gameDao(), hence Any.
   */
  override fun invoke(scope: ie.a_2, it: fe.a_2): Any = when (target) {
    0 -> BiometricDataClearer(scope.a<BiometricProvider>(BiometricProvider::class, null, null))

    else -> scope.a<CasinoDatabase>(CasinoDatabase::class, null, null).gameDao()
  }
}
