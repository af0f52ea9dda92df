package app.di.definitions

import app.account3.VerificationConfig
import app.analytics2.AnalyticsTracker
import auth.AuthStatusHolder
import com.pelvevan.app.screens.mainmenu.main.help.HelpViewModel
import kotlin.jvm.functions.Function2

/**
 * Each call builds a new HelpViewModel from auth status, analytics and verification config. Params
 * is unused.
 */
class HelpDefinition : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(scope: ie.a_2, params: fe.a_2): Any {
        val helpViewModel = HelpViewModel(
            scope.a(AuthStatusHolder::class, null, null),
            scope.a(AnalyticsTracker::class, null, null),
            scope.a(VerificationConfig::class, null, null)
        )
        return helpViewModel
    }
}
