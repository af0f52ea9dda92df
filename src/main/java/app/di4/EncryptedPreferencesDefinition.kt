/*
 * Koin definition function: useCaseType 0 opens the encrypted "secured_v1" preferences file, and
 * any other value builds a DepositRepoHolderD. The encrypted branch tries once and, on any
 * exception, wipes the underlying file before trying again.
 */
package app.di4

import android.content.Context
import deposit.DepositRepoHolderD
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

class EncryptedPreferencesDefinition(
    val useCaseType: Int
) : (Scope, ParametersHolder) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when(useCaseType) {
            0 -> {
                try {
                    // MasterKeys.getOrCreate reuses or creates an AES-256-GCM master key in the
                    // Android Keystore; key names use deterministic AES-256-SIV so a name always
                    // maps to the same entry, while values use AES-256-GCM.
                    EncryptedSharedPreferences.create(
                        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                        "secured_v1",
                        scope.androidContext(),
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                    )
                } catch ( e: Exception) {
                    // On failure the secured preferences file is cleared and creation is retried once
                    scope.androidContext()
                        .getSharedPreferences("secured_v1", Context.MODE_PRIVATE)
                        .edit().clear().commit()

                    // commit clears synchronously, so this retry opens an empty file and all
                    // earlier secured values are gone. The retry sits outside the try, so a second
                    // failure propagates out of invoke.
                    EncryptedSharedPreferences.create(
                        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                        "secured_v1",
                        scope.androidContext(),
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                    )
                }

            }
            else -> DepositRepoHolderD(
                scope.get()
            )
        }

    }
}
