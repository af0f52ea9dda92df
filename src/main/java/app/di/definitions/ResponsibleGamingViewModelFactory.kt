package app.di.definitions

import app.account3.PolicyConfig
import app.analytics2.AnalyticsTracker
import content.usecase.ShareUseCase
import app.usecase.AuthRepositoryHolder
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.ResponsibleGamingViewModel

class ResponsibleGamingViewModelFactory :
    Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(`$this$viewModel`: ie.a_2, `it`: fe.a_2): Any {
        val eventSink: AnalyticsTracker = `$this$viewModel`.a(AnalyticsTracker::class, null, null)
        // Local names differ from the parameters they feed: eventSink goes to
        // postHogAnalyticsTracker and the PolicyConfig held in analyticsTracker to
        // castToPlatformUIContent.
        val analyticsTracker: PolicyConfig = `$this$viewModel`.a(PolicyConfig::class, null, null)
        val shareUseCase: ShareUseCase = `$this$viewModel`.a(ShareUseCase::class, null, null)
        val auth: AuthRepositoryHolder = `$this$viewModel`.a(AuthRepositoryHolder::class, null, null)
        return ResponsibleGamingViewModel(
            postHogAnalyticsTracker = eventSink,
            castToPlatformUIContent = analyticsTracker,
            shareUseCase = shareUseCase,
            reg = auth,
        )
    }
}
