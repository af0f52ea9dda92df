package app.di4

import android.content.SharedPreferences
import app.di.qualifier.DefaultQualifier
import app.domain.ContentApi
import app.preferences.BackgroundTimeStore
import app.session.SessionComponent
import app.usecase.BalanceFactory
import kotlin.jvm.functions.Function2

/**
 * kind 0 builds BackgroundTimeStore. Any other value builds BalanceFactory from ContentApi.
 */
class StoreProvider(
    val kind: Int,
) : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(scope: ie.a_2, params: fe.a_2): Any {
        when (kind) {
            0 -> {
                val kotlinQualifier = ge.a_2.a(DefaultQualifier.DEFAULT)
                val kClass = SharedPreferences::class
                val parametersHolder = scope.a(kClass, kotlinQualifier, null) as SharedPreferences
                val kClass2 = SessionComponent::class
                val parametersHolder2 = scope.a(kClass2, null, null) as SessionComponent
                // The preferences are resolved first but passed second, because this constructor
                // takes SessionComponent, then SharedPreferences.
                return BackgroundTimeStore(parametersHolder2, parametersHolder)
            }
            else -> {
                val parametersHolder = scope.a(ContentApi::class, null, null) as ContentApi
                return BalanceFactory(parametersHolder)
            }
        }
    }
}
