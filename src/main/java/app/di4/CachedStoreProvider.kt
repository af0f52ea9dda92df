package app.di4

import android.content.SharedPreferences
import app.di.qualifier.DefaultQualifier
import app.domain.ContentApi
import app.preferences.LastSelectedPaymentIdStore
import app.session.SessionComponent
import app.usecase.BalanceRepoHolder
import kotlin.jvm.functions.Function2

/**
 * kind 0 builds LastSelectedPaymentIdStore from SessionComponent and the DEFAULT-qualified
 * SharedPreferences. Any other value builds BalanceRepoHolder from ContentApi.
 */
class CachedStoreProvider(
    val kind: Int,
) : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(scope: ie.a_2, params: fe.a_2): Any {
        when (kind) {
            0 -> {
                val kClass = SessionComponent::class
                // SessionComponent is resolved first, matching its position as the constructor's
                // first argument.
                val parametersHolder = scope.a(kClass, null, null) as SessionComponent
                val kotlinQualifier = ge.a_2.a(DefaultQualifier.DEFAULT)
                val kClass2 = SharedPreferences::class
                val parametersHolder2 = scope.a(kClass2, kotlinQualifier, null) as SharedPreferences
                return LastSelectedPaymentIdStore(parametersHolder, parametersHolder2)
            }
            else -> {
                val parametersHolder = scope.a(ContentApi::class, null, null) as ContentApi
                return BalanceRepoHolder(parametersHolder)
            }
        }
    }
}
