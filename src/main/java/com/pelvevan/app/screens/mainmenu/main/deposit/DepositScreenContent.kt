/*
 * Composes the deposit screen's dialog layer from remembered Compose state. Nine state holders are
 * created once and kept across recompositions. They are handed to a reducer that CollectFlowEffect
 * runs for the view model's navigationChannel, and the rest of the body reads them and composes a
 * dialog for each one that is set. Three flags share one popup slot through a Ref, where a later
 * check overwrites an earlier one. The uiError, isUnderReviewVisible, isManualVerificationVisible,
 * isRetryAvailable and isFinished2 dialogs each stand alone. Most callbacks are remembered, and
 * those that capture the fragment are rebuilt when the fragment instance changes.
 */
package com.pelvevan.app.screens.mainmenu.main.deposit

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import com.pelvevan.app.R
import com.pelvevan.domain.models.AppError
import common.StateResetAction
import depositactions.ClearFlagAction
import app.coroutines.deposit.ClearOrSelectAction
import app.coroutines.deposit.DepositDismissAction
import app.coroutines.deposit.DepositDismissAction2
import app.coroutines.deposit.DepositErrorHandlerAction
import app.coroutines.deposit.DepositEventReducer
import app.coroutines.deposit.DepositSwitchAction
import app.coroutines.deposit.DismissFlagAction
import app.coroutines.deposit.DismissFlagAction2
import app.coroutines.deposit.FlagOrSelectAction
import app.coroutines.deposit.HideFlagAction
import app.coroutines.deposit.ResetFlagAction
import app.coroutines.deposit.ResetFlagAction2
import dialogs.DialogWithOptionalText
import dialogs.DialogWithResourceTitles
import dialogs.DialogWithTwoButtons
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.receiveAsFlow
import app.coroutines.deposit.ResetStateAction
import utils.CollectFlowEffect
import utils.getStringResource

/**
 * Implements Function2<Composer, Int, Unit> directly, so the body opens groups and reads
 * remembered slots itself. It has to be invoked inside a running composition with that
 * composition's composer.
 */
@OptIn(InternalComposeApi::class)
class DepositScreenContent(private val fragment: DepositFragment)
    : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Returns early only when the low two bits of changed equal 0b10 and the composer is
        // skipping. In that case skipToGroupEnd leaves everything composed last time in place,
        // including any open dialogs.
        if (changed and 0b11 == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Remembered dialog visibility and error states
        composer.startReplaceGroup(1011044775)
        // On the first composition rememberedValue gives Composer.Empty, so the state is created
        // and stored. Later recompositions get the same object back, so values written by
        // callbacks survive. Without updateRememberedValue the flag would reset to its start value
        // on every pass.
        var isFinishedState = composer.rememberedValue()
        if (isFinishedState === Composer.Empty) {
            isFinishedState = mutableStateOf(false)
            composer.updateRememberedValue(isFinishedState)
        }
        // The unchecked cast holds only because this group stores nothing but this state.
        val isFinished = isFinishedState as MutableState<Boolean>
        composer.endReplaceGroup()
        composer.startReplaceGroup(1011047527)
        var isSucceedState = composer.rememberedValue()
        if (isSucceedState === Composer.Empty) {
            isSucceedState = mutableStateOf(false)
            composer.updateRememberedValue(isSucceedState)
        }
        val isSucceed = isSucceedState as MutableState<Boolean>
        composer.endReplaceGroup()
        composer.startReplaceGroup(1011050183)
        var isFailureState = composer.rememberedValue()
        if (isFailureState === Composer.Empty) {
            isFailureState = mutableStateOf(false)
            composer.updateRememberedValue(isFailureState)
        }
        val isFailure = isFailureState as MutableState<Boolean>
        composer.endReplaceGroup()
        composer.startReplaceGroup(1011053094)
        var appErrorState = composer.rememberedValue()
        if (appErrorState === Composer.Empty) {
            // appError and uiError start as null, meaning no dialog, and every boolean flag starts
            // false.
            appErrorState = mutableStateOf<AppError.AppErrorValue?>(null)
            composer.updateRememberedValue(appErrorState)
        }
        val appError = appErrorState as MutableState<AppError.AppErrorValue?>
        composer.endReplaceGroup()
        composer.startReplaceGroup(1011055974)
        var uiErrorState = composer.rememberedValue()
        if (uiErrorState === Composer.Empty) {
            uiErrorState = mutableStateOf<Throwable?>(null)
            composer.updateRememberedValue(uiErrorState)
        }
        val uiError = uiErrorState as MutableState<Throwable?>
        composer.endReplaceGroup()
        composer.startReplaceGroup(1011058407)
        var isUnderReviewVisibleState = composer.rememberedValue()
        if (isUnderReviewVisibleState === Composer.Empty) {
            isUnderReviewVisibleState = mutableStateOf(false)
            composer.updateRememberedValue(isUnderReviewVisibleState)
        }
        val isUnderReviewVisible = isUnderReviewVisibleState as MutableState<Boolean>
        composer.endReplaceGroup()
        composer.startReplaceGroup(1011060743)
        var isManualVerificationVisibleState = composer.rememberedValue()
        if (isManualVerificationVisibleState === Composer.Empty) {
            isManualVerificationVisibleState = mutableStateOf(false)
            composer.updateRememberedValue(isManualVerificationVisibleState)
        }
        val isManualVerificationVisible = isManualVerificationVisibleState as MutableState<Boolean>
        composer.endReplaceGroup()
        composer.startReplaceGroup(1011063559)
        var isRetryAvailableState = composer.rememberedValue()
        if (isRetryAvailableState === Composer.Empty) {
            isRetryAvailableState = mutableStateOf(false)
            composer.updateRememberedValue(isRetryAvailableState)
        }
        val isRetryAvailable = isRetryAvailableState as MutableState<Boolean>
        composer.endReplaceGroup()
        composer.startReplaceGroup(1011066151)
        var isFinished2State = composer.rememberedValue()
        if (isFinished2State === Composer.Empty) {
            isFinished2State = mutableStateOf(false)
            composer.updateRememberedValue(isFinished2State)
        }
        val isFinished2 = isFinished2State as MutableState<Boolean>
        composer.endReplaceGroup()

        // receiveAsFlow is called on every pass. With a Channel, each element reaches only one
        // collector, so items taken here are not seen by any other receiver of navigationChannel.
        val checkBoxStateHolder = fragment.getViewModel().navigationChannel.receiveAsFlow()
        composer.startReplaceGroup(1011089160)
        // The reducer captures the fragment, so it is rebuilt when a different fragment instance
        // arrives. The holders it captures keep their identity and need no key.
        val isInvalid = composer.changedInstance(fragment)
        var rememberedReducer = composer.rememberedValue()
        if (isInvalid || rememberedReducer === Composer.Empty) {
            // Gets all nine holders, the same objects the dialog blocks below read.
            rememberedReducer = DepositEventReducer(
                fragment,
                isFinished,
                isSucceed,
                isFailure,
                appError,
                uiError,
                isUnderReviewVisible,
                isManualVerificationVisible,
                isRetryAvailable,
                isFinished2
            )
            composer.updateRememberedValue(rememberedReducer)
        }
        composer.endReplaceGroup()
        // The remembered reducer is CollectFlowEffect's item handler. The cast to (Any?) -> Unit
        // fails at runtime unless the stored value is a one-argument function.
        CollectFlowEffect(checkBoxStateHolder, rememberedReducer as (Any?) -> Unit, composer, 0)

        // Shared with the dialog button action, which clears it
        val state = Ref.ObjectRef<DepositFragment.PopupData?>()
        composer.startReplaceGroup(1011153524)
        // The three popup blocks write the same Ref in order, so the last block whose condition
        // holds wins. For example, if isFailure is true and appError is set, appError's popup
        // replaces the manual-verification one, and isFinished being true would replace both.
        if (isFailure.value) {
            composer.startReplaceGroup(1011165801)
            var onConfirm = composer.rememberedValue()
            if (onConfirm === Composer.Empty) {
                // Callbacks that capture only remembered holders are created once and reused. They
                // need no key because those holders never change identity.
                onConfirm = DismissFlagAction(isFailure)
                composer.updateRememberedValue(onConfirm)
            }
            composer.endReplaceGroup()
            state.element = DepositFragment.PopupData(
                R.string.manual_verification_in_progress_label,
                R.string.manual_verification_in_progress_message,
                R.drawable.ic_info_icon,
                R.string.ok,
                null,
                onConfirm as () -> Unit,
                true,
                true
            )
        }
        composer.endReplaceGroup()
        // Copying value into a local lets the null check smart-cast, and title and message then
        // come from the same read.
        val appError1 = appError.value
        composer.startReplaceGroup(1011173297)
        if (appError1 != null) {
            composer.startReplaceGroup(1957379768)
            var onCancel = composer.rememberedValue()
            if (onCancel === Composer.Empty) {
                // Both buttons get the appError holder itself, not its current value, so they work
                // on whatever it holds when pressed.
                onCancel = ResetStateAction(appError, 1)
                composer.updateRememberedValue(onCancel)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1957381688)
            var onConfirm = composer.rememberedValue()
            if (onConfirm === Composer.Empty) {
                onConfirm = DepositErrorHandlerAction(appError, 0)
                composer.updateRememberedValue(onConfirm)
            }
            composer.endReplaceGroup()
            // Title and message come from the error value rather than fixed resources. This is the
            // only popup that passes a cancel callback.
            state.element = DepositFragment.PopupData(
                appError1.title,
                appError1.message,
                R.drawable.error_icon_red,
                R.string.ok_button,
                onCancel as () -> Unit,
                onConfirm as () -> Unit,
                false,
                false
            )
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(1011190729)
        if (isFinished.value) {
            composer.startReplaceGroup(1011203654)
            var onConfirm = composer.rememberedValue()
            if (onConfirm === Composer.Empty) {
                onConfirm = DismissFlagAction2(isFinished)
                composer.updateRememberedValue(onConfirm)
            }
            composer.endReplaceGroup()
            // isSucceed is read only here and sets one flag of the deposit-in-progress popup. It
            // opens no dialog by itself.
            val showDisclaimer = isSucceed.value
            state.element = DepositFragment.PopupData(
                R.string.deposit_in_progress,
                R.string.you_will_receive_a_confirmation_from_the_payment_provider,
                R.drawable.ic_info_icon,
                R.string.ok,
                null,
                onConfirm as () -> Unit,
                showDisclaimer,
                true
            )
        }
        composer.endReplaceGroup()
        // Reading the Ref once into a local lets the null check smart-cast. When none of the three
        // popup conditions holds, nothing is composed here.
        val data = state.element
        composer.startReplaceGroup(1011211310)
        if (data != null) {
            // This action is built anew on each pass rather than remembered, so it always holds
            // this pass's data and Ref.
            val onButton = DepositDismissAction(data, state)
            DialogWithResourceTitles(
                null, data.title, data.message, data.icon, data.confirmText, 0, null, false, null, null,
                0L, 0L, 0L, 0L, data.showDisclaimer, data.onCancel, null, onButton, data.showDisclaimer, null, false,
                composer, 0, 0, 0, 1654753
            )
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(1011233518)
        // This check is independent of the popup above, so if uiError is set while a popup
        // condition holds, both dialogs are composed in the same pass.
        if (uiError.value != null) {
            val title = getStringResource(R.string.deposit_not_successful, arrayOf<Any>(), composer)
            val converter = fragment.getViewModel().errorMessageConverter
            val throwable = uiError.value
            // The converter needs an Android Context, which is read from the LocalContext
            // composition local of the running composer.
            val message = converter.map(composer.consume(LocalContext) as Context, throwable)
            val confirmText = getStringResource(R.string.ok_button, arrayOf<Any>(), composer)
            composer.startReplaceGroup(1011246404)
            var onConfirm = composer.rememberedValue()
            if (onConfirm === Composer.Empty) {
                // Captures the holder, not the throwable, as the appError callbacks do.
                onConfirm = ClearOrSelectAction(uiError)
                composer.updateRememberedValue(onConfirm)
            }
            composer.endReplaceGroup()
            DialogWithOptionalText(
                null, title, message, confirmText, null, null, false, null, null,
                0L, 0L, 0L, 0L, false, null, onConfirm as () -> Unit, null, false, null, false,
                composer, 0, 196608, 1015793
            )
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(1011250167)
        // Shows the deposit-successful title, message and success icon whenever this flag is true.
        if (isUnderReviewVisible.value) {
            composer.startReplaceGroup(1011259971)
            // Both callbacks capture the fragment, so they are rebuilt when changedInstance
            // reports a different fragment. Otherwise a remembered callback would keep using the
            // old one.
            val isConfirmInvalid = composer.changedInstance(fragment)
            var onConfirm = composer.rememberedValue()
            if (isConfirmInvalid || onConfirm === Composer.Empty) {
                onConfirm = FlagOrSelectAction(fragment, isUnderReviewVisible)
                composer.updateRememberedValue(onConfirm)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1011267331)
            val isActionInvalid = composer.changedInstance(fragment)
            var action = composer.rememberedValue()
            if (isActionInvalid || action === Composer.Empty) {
                action = DepositSwitchAction(fragment, isUnderReviewVisible, 0)
                composer.updateRememberedValue(action)
            }
            composer.endReplaceGroup()
            DialogWithResourceTitles(
                null,
                R.string.deposit_successful_dialog_title,
                R.string.deposit_successful_dialog_message,
                R.drawable.success_icon,
                R.string.ok_button,
                0, null, false, null, null, 0L, 0L, 0L, 0L, false,
                onConfirm as () -> Unit, null, action as () -> Unit, false, null, false,
                composer, 0, 0, 0, 1933281
            )
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(1011277620)
        if (isManualVerificationVisible.value) {
            composer.startReplaceGroup(1011287743)
            var onConfirm = composer.rememberedValue()
            if (onConfirm === Composer.Empty) {
                // Only the holder is captured, so unlike the under-review callbacks these are
                // created once with no fragment key.
                onConfirm = StateResetAction(isManualVerificationVisible, 2)
                composer.updateRememberedValue(onConfirm)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1011289855)
            var onDismiss = composer.rememberedValue()
            if (onDismiss === Composer.Empty) {
                onDismiss = HideFlagAction(isManualVerificationVisible)
                composer.updateRememberedValue(onDismiss)
            }
            composer.endReplaceGroup()
            DialogWithResourceTitles(
                null, 2132017566, 2132017562, 2131231268, R.string.ok_button,
                0, null, false, null, null, 0L, 0L, 0L, 0L, false,
                onConfirm as () -> Unit, null, onDismiss as () -> Unit, false, null, false,
                composer, 0, 12779520, 0, 1933281
            )
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(1011295251)
        // This is the only dialog here with two buttons, and its title and message are held in
        // nullable Int locals before being passed on.
        if (isRetryAvailable.value) {
            val title: Int? = 2132017471
            val message: Int? = 2132017470
            composer.startReplaceGroup(1011303514)
            // DepositDismissAction2 captures the fragment and is keyed on it, while
            // ResetFlagAction captures only the flag and is created once.
            val isConfirmInvalid = composer.changedInstance(fragment)
            var onConfirm = composer.rememberedValue()
            if (isConfirmInvalid || onConfirm === Composer.Empty) {
                onConfirm = DepositDismissAction2(fragment, isRetryAvailable)
                composer.updateRememberedValue(onConfirm)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1011309454)
            var onDismiss = composer.rememberedValue()
            if (onDismiss === Composer.Empty) {
                onDismiss = ResetFlagAction(isRetryAvailable)
                composer.updateRememberedValue(onDismiss)
            }
            composer.endReplaceGroup()
            DialogWithTwoButtons(
                null, title, message, 2132017469, 2132017352, null, false, null, null,
                0L, 0L, 0L, 0L, onConfirm as () -> Unit, null, onDismiss as () -> Unit, false, null,
                composer, 0, 196608, 221153
            )
        }
        composer.endReplaceGroup()
        // Shows the last standalone dialog, with the red error icon. Its two callbacks capture
        // only the isFinished2 holder, so both are created once.
        if (isFinished2.value) {
            composer.startReplaceGroup(1011329479)
            var onConfirm = composer.rememberedValue()
            if (onConfirm === Composer.Empty) {
                onConfirm = ResetFlagAction2(isFinished2)
                composer.updateRememberedValue(onConfirm)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(1011331847)
            var onDismiss = composer.rememberedValue()
            if (onDismiss === Composer.Empty) {
                onDismiss = ClearFlagAction(isFinished2, 0)
                composer.updateRememberedValue(onDismiss)
            }
            composer.endReplaceGroup()
            // Passes true as the last boolean before composer, where each other dialog call in
            // this body passes false.
            DialogWithResourceTitles(
                null, 2132017563, 2132017559, R.drawable.error_icon_red, R.string.ok_button,
                0, null, false, null, null, 0L, 0L, 0L, 0L, false,
                onConfirm as () -> Unit, null, onDismiss as () -> Unit, false, null, true,
                composer, 0, 12779520, 6, 884705
            )
        }
    }
}
