package withdrawal

import app.analytics2.AnalyticsTracker
import app.base.BaseViewModel

/** The withdrawal success screen's view model: the screen reports itself shown through screenTracker. */
class WithdrawalSuccessViewModel(
    val screenTracker: AnalyticsTracker,
) : BaseViewModel()
