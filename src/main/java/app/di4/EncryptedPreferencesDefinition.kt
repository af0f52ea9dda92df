package app.di4

import android.content.Context
import deposit.DepositRepoHolderD
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import androidx.security.crypto.EncryptedSharedPreferences as EncryptedPreferencesFactory
import androidx.security.crypto.MasterKeys as MasterKeyProvider

class EncryptedPreferencesDefinition(
    val useCaseType: Int
) : (KoinScope, ParametersHolder) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): Any {
        return when(useCaseType) {
            0 -> {
                // Key alias, file name "secured_v1" and both schemes must stay identical in the
                // retry below, or it would open a different store.
                try {
                    EncryptedPreferencesFactory.create(
                        MasterKeyProvider.getOrCreate(MasterKeyProvider.AES256_GCM_SPEC),
                        "secured_v1",
                        scope.androidContext(),
                        EncryptedPreferencesFactory.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedPreferencesFactory.PrefValueEncryptionScheme.AES256_GCM
                    )
                } catch ( e: Exception) {
                    // On failure the secured preferences file is cleared and creation is retried once
                    scope.androidContext()
                        .getSharedPreferences("secured_v1", Context.MODE_PRIVATE)
                        .edit().clear().commit()

                    // The retry is not guarded, so a second exception propagates out of invoke.
                    // commit() runs synchronously, so the clear has finished before this call.
                    EncryptedPreferencesFactory.create(
                        MasterKeyProvider.getOrCreate(MasterKeyProvider.AES256_GCM_SPEC),
                        "secured_v1",
                        scope.androidContext(),
                        EncryptedPreferencesFactory.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedPreferencesFactory.PrefValueEncryptionScheme.AES256_GCM
                    )
                }

            }
            else -> DepositRepoHolderD(
                scope.get()
            )
        }

    }
}
