package app.di.definitions

import kotlin.jvm.functions.Function2
import app.personaldetails.PersonalDetailsStore
import app.usecase.UserProfileFetcher

/**
 * No kind switch: each call returns a new PersonalDetailsStore built over UserProfileFetcher.
 */
class BillingDefinition : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(scope: ie.a_2, params: fe.a_2): Any {
        val personalDetailsStore = PersonalDetailsStore(
            scope.a(UserProfileFetcher::class, null, null)
        )
        return personalDetailsStore
    }
}
