/*
 * A bound function reference with no arguments. Its invoke casts the receiver to
 * ChangeMarketingViewModel and emits SafetyOutcome on its outcomes.
 */
package app.ui.lambdas2

import com.pelvevan.app.screens.mainmenu.main.changemarketing.ChangeMarketingViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * All arguments go straight to FunctionReferenceImpl. boundReceiver must be a
 * ChangeMarketingViewModel, or invoke throws ClassCastException.
 */
class MarketingRefreshCallback(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function0<Unit> {
    override fun invoke() {
        (receiver as ChangeMarketingViewModel).outcomes.k(ChangeMarketingViewModel.ChangeMarketingOutcome.SafetyOutcome)
    }
}
