/*
 * The variant fixed at construction picks the product. 0 yields a KycErrorViewModel with no
 * dependencies, and any other value yields a UserRepositoryWrapper around the scope's MainApi.
 */
package app.di.definitions

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.domain.MainApi
import app.profile.UserRepositoryWrapper
import com.pelvevan.app.screens.mainmenu.main.kycerror.KycErrorViewModel

class KycErrorDefinitions(
    private val variant: Int
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any =
        if (variant == 0) {
            KycErrorViewModel()
        } else {
            UserRepositoryWrapper(scope.get(MainApi::class, null, null))
        }
}
