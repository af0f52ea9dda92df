package app.di.definitions

import app.domain.MainApi
import app.session.UserRepositoryWrapper
import com.pelvevan.app.screens.mainmenu.main.kycerror.KycErrorViewModel

/**
 * Variant 0 gives the parameterless KYC error view model; other values give the user repository
 * wrapper.
 */
class KycErrorDefinitions(
    private val variant: Int
) : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(
        scope: ie.a_2,
        parameters: fe.a_2
    ): Any =
        if (variant == 0) {
            KycErrorViewModel()
        } else {
            UserRepositoryWrapper(scope.a(MainApi::class, null, null))
        }
}
