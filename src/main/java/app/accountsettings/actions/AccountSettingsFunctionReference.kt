/*
 * A bound no-argument function reference whose invoke casts its receiver to
 * AccountSettingsViewModel, passes runAction a SwitchFunction0 with classId 0, and returns Unit.
 * The receiver must be that view model, or the cast throws.
 */
package app.accountsettings.actions

import com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class AccountSettingsFunctionReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        val viewModel = receiver as AccountSettingsViewModel
        viewModel.runAction(SwitchFunction0(viewModel, 0))
        return Unit
    }
}
