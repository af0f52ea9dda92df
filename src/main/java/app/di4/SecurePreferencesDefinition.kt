/*
 * Koin definition function choosing between two products by useCaseType, resolving every
 * constructor argument from the scope at invoke time.
 */
package app.di4

import org.koin.core.qualifier.named

import android.content.SharedPreferences
import app.preferences.VelveTecLicenseStore
import app.usecase.UserProfileFetcher
import app.di.qualifier.DefaultQualifier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * useCaseType 0 yields a VelveTecLicenseStore backed by the SECURED-qualified preferences. Any
 * other value yields a UserProfileFetcher.
 */
class SecurePreferencesDefinition(
    val useCaseType: Int,
) : (Scope, ParametersHolder) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Only 0 selects the license store; negatives and all other values fall to the else
        // branch.
        return when(useCaseType) {
            // The SECURED qualifier is required here; an unqualified get would resolve a different
            // SharedPreferences definition, or none.
            0 -> VelveTecLicenseStore(
                scope.get<SharedPreferences>(named(DefaultQualifier.SECURED))
            )
            else -> UserProfileFetcher(
                scope.get()
            )
        }
    }

}
