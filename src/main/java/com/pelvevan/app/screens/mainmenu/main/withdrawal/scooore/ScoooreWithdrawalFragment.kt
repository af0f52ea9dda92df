/*
 * Runs a withdrawal screen: an amount field with validation messages, balance figures, a choice of
 * payment method, a FAQ block and a list of pending withdrawal requests that can each be
 * cancelled. WithdrawalViewModel streams are bound in observeViewModel to private setters that
 * write into the shared view binding. User input goes back to the view model through the listeners
 * and debounced click handlers attached in initViews. Flags in AccountSettingsConfig choose how
 * payment methods and bank accounts are rendered. Pending requests are built in
 * onWithdrawalRequests with view ids and a tag that removeCancelView later uses to find and drop a
 * single row.
 */
package com.pelvevan.app.screens.mainmenu.main.withdrawal.scooore

import app.paymentmethods.PaymentMethodAdapter as PaymentMethodsAdapter
import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.GridLayoutManager
import banking.format
import app.base.BaseBindingActivity
import app.base.BaseFragment
import app.payment.ui.ContainerLinearLayout
import app.payment.ui.InflatedFormLayout
import app.payment.ui.WithdrawalIdClickHandler
import app.clicks.debounceClicks as debounce
import com.pelvevan.app.R
import com.pelvevan.domain.models.withdrawal.WithdrawalRequest
import app.payments.AmountOption as Amount
import app.account3.AccountSettingsConfig
import config.AppConfig
import app.ui.binding.DualLinearBinding
import app.ui.binding.AmountEntryBinding as FragmentScoooreWithdrawalBinding
import app.ui.binding.LinearLayoutPairBinding
import app.ui2.buildSpannable
import app.ui2.formatCurrency
import app.ui2.getLocalizedString as formatString
import app.ui2.getDrawableOrThrow
import app.ui2.hideKeyboard
import app.ui2.getLayoutInflater as layoutInflater
import app.ui2.loadInto
import app.ui2.observeInFragment as observe
import app.ui2.formatAmount
import app.transactionhistory.ui.ConfirmAction as ClickDispatchListener
import app.di3.ActivityHook
import additionalinformation.AdditionalInformationFragment
import app.contactus.widgets.BindingHolderLayout
import app.contactus.widgets.ContactUsClickHandler
import app.contactus.widgets.ContactUsItemView
import app.contactus.widgets.ItemClickDispatcher
import app.contactus.widgets.ProgressHideAction
import app.payment.methods.PaymentMethodItem
import app.navigation3.SlideDirection
import app.navigation3.ToolbarNavLambda as SlideAnimationOptions
import app.navigation3.dismissOrPopBack
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.validation.ValidationFailReason
import app.validation.ValidationResult
import app.withdrawal.compose.ActionScoooreWithdrawalFragmentToAddBankAccountFragment as ActionScoooreWithdrawalToAddBankAccount
import app.withdrawal.compose.AmountChangedAction
import app.withdrawal.compose.WithdrawalAmountAction as CancelRequestClickListener
import app.withdrawal.compose.ScoooreLoadWithdrawalAction as ConfirmCancelAction
import app.withdrawal.NoOpAction as DismissAction
import app.withdrawal.compose.NoOpAction
import app.withdrawal.compose.PopupShower
import app.withdrawal.compose.ScoooreResetOrRecreateAction
import app.withdrawal.compose.ScoooreWithdrawalContent
import app.withdrawal.compose.ResetWithdrawalRef
import app.withdrawal.compose.ScoooreEmitReference
import app.withdrawal.compose.ScoooreEventReference
import app.withdrawal.compose.ScoooreRefreshReference
import app.withdrawal.compose.SpannableLinkBuilder
import app.withdrawal.compose.SpannableTextBuilder
import app.withdrawal.compose.SubmitClickListener

/**
 * Gets its view model from Koin through the viewModel() delegate and the settings through
 * inject(); the binding is inflated from the AmountEntryBinding imported as
 * FragmentScoooreWithdrawalBinding.
 */
class ScoooreWithdrawalFragment : BaseFragment<WithdrawalViewModel, FragmentScoooreWithdrawalBinding>(FragmentScoooreWithdrawalBinding::inflate) {

    /**
     * Its flags decide which rendering path runs below: residence, postal code and ID number
     * requirements, and whether bank accounts are masked.
     */
    val settings: AccountSettingsConfig by inject()
    override val viewModel: WithdrawalViewModel by viewModel()
    val appSettings: ActivityHook by inject()

    override fun onResume() {
        super.onResume()
        viewModel.uiConfig
    }

    /**
     * Each stream is bound to one handler. The names cross over: balanceAmount fills the amount
     * input, while amount fills the title text through setAccountBalance.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        observe(viewModel.events, ::handleNavigation)
        observe(viewModel.isContinueEnabled, binding.actionButton::setValid)
        observe(viewModel.transactionState, ::setAmountError)
        observe(viewModel.isPaymentMethodSelected, ::setAmountInputEnabledState)
        observe(viewModel.balanceAmount, ::setAmount)
        observe(viewModel.amount, ::setAccountBalance)
        observe(viewModel.availableBalance, ::setAvailableToWithdraw)
        observe(viewModel.refreshEvents, ::showWithdrawalCancelConfirmationPopover)
        observe(viewModel.paymentMethods, ::setPaymentMethodsItems)
        observe(viewModel.isProcessing, ::setPaymentMethodsProgressViewVisibility)
        observe(viewModel.errorEvents, ::showRetryDialog)
        observe(viewModel.isVerified, ::showFaq)
        observe(viewModel.withdrawalHistory, ::onWithdrawalRequests)
        observe(viewModel.lastUpdateTime, ::removeCancelView)
    }

    /**
     * Maps each one-off view model event to a UI action: popping back, a success popup, the
     * verification info sheet, or navigation to the add-bank-account screen.
     */
    private fun handleNavigation(navigation: WithdrawalViewModel.Event) {
        when (navigation) {
            WithdrawalViewModel.Event.Back -> findNavController().dismissOrPopBack(this)
            // The success popup has only a positive button, which does nothing. Only its dismiss
            // action, ScoooreResetOrRecreateAction, reacts after the user closes it.
            WithdrawalViewModel.Event.WithdrawalSuccess -> BaseBindingActivity.createPopUpWindow(
                activity as BaseBindingActivity<*, *>, requireContext(), view,
                formatString(R.string.withdrawal_request_success),
                formatString(R.string.withdrawal_request_success_message),
                icon = requireContext().getDrawableOrThrow(R.drawable.ic_success),
                positiveButtonText = formatString(R.string.got_it),
                negativeButtonText = null,
                positiveAction = NoOpAction() as () -> Unit,
                negativeAction = null,
                dismissAction = ScoooreResetOrRecreateAction(this, 0) as () -> Unit)
            WithdrawalViewModel.Event.AdditionalInformation -> AdditionalInformationFragment.Launcher.show(childFragmentManager,
                formatString(R.string.anx_are_you_verified_question),
                formatString(R.string.anx_rules_question_answer),
            )
            // Opens the add screen in create mode (isEdit = false, validTo = 0L), with a slide
            // animation from the right.
            WithdrawalViewModel.Event.AddBankAccount -> findNavController().navigate(
                ActionScoooreWithdrawalToAddBankAccount(validTo = 0L, isEdit = false),
                navOptions(SlideAnimationOptions(SlideDirection.RIGHT, 0)))
        }
    }

    /**
     * Turns a validation result into the amount field's error text. Maximum and minimum failures
     * insert the limit formatted by formatAmount(true), other failures get a generic message, and
     * a valid state gives null, which clears the error.
     */
    private fun setAmountError(result: ValidationResult) {
        val label = when (result) {
            is ValidationResult.ValidationError -> when (val reason = result.reason) {
                is ValidationFailReason.AboveMaximum -> formatString(
                    R.string.max_amount_allowed,
                    reason.maximum.formatAmount(true))
                is ValidationFailReason.BelowMinimum -> formatString(
                    R.string.min_amount_allowed,
                    reason.minimum.formatAmount(true))
                else -> formatString(R.string.invalid_amount)
            }
            ValidationResult.Valid, ValidationResult.FieldValidState -> null
        }
        binding.amountView.setError(label)
    }

    /**
     * Both the suggestion buttons and the manual amount field are switched together, so no amount
     * can be entered until a payment method is selected.
     */
    private fun setAmountInputEnabledState(enabled: Boolean) {
        binding.suggestionsView.isEnabled = enabled
        binding.amountView.isEnabled = enabled
    }

    /**
     * Amount.Empty becomes null, so setAmount receives no value for an empty amount.
     */
    private fun setAmount(amount: Amount) {
        val value = when (amount) {
            Amount.Empty -> null
            is Amount.Value -> amount.value
        }
        binding.amountView.setAmount(value)
    }

    private fun setAccountBalance(balance: java.math.BigDecimal) {
        binding.titleText.text = balance.formatAmount(true)
    }

    private fun setAvailableToWithdraw(available: java.math.BigDecimal) {
        binding.subtitleText.text = available.formatAmount(true)
    }

    /**
     * The stream carries a withdrawal request id. Confirming passes that id to
     * ConfirmCancelAction, and the negative button only runs DismissAction. The soft keyboard is
     * hidden before the popup opens.
     */
    private fun showWithdrawalCancelConfirmationPopover(id: Long) {
        hideKeyboard()
        val message = formatString(R.string.withdrawal_cancel_message)
        BaseBindingActivity.createPopUpWindow(
            activity as BaseBindingActivity<*, *>, requireContext(), view,
            formatString(R.string.withdrawal_cancel_title),
            message,
            positiveButtonText = formatString(R.string.withdrawal_cancel_confirm),
            negativeButtonText = formatString(R.string.withdrawal_cancel_keep),
            positiveAction = ConfirmCancelAction(this, id) as () -> Unit,
            negativeAction = DismissAction(0) as () -> Unit)
    }

    /**
     * First fills the header for the selected method, then renders the whole list either as
     * hand-built rows in footerRow or through the RecyclerView adapter. Only one of the two is
     * updated on each emission.
     */
    private fun setPaymentMethodsItems(state: List<PaymentMethodItem>) {
        with(binding) {
            if (state.isNotEmpty()) {
                // If no item is selected, the header texts keep their earlier values. The regex
                // below inserts a space after each full run of four characters: "ABCDEFGHIJ"
                // becomes "ABCD EFGH IJ", and "12345678" becomes "12345678" plus a space after
                // each group, so the text ends in a space.
                val currentMethod = state.firstOrNull { it.isSelected }
                (currentMethod?.paymentMethod)?.also { method ->
                    // Splits the name into groups of four characters
                    infoText.text = method.displayName.replace("....".toRegex()) { matchResult ->
                        "${matchResult.value} "
                    }
                    // When the flag is false, the caption and hint are never made visible here, so
                    // they keep whatever visibility the layout gave them.
                    if (settings.isResidenceRequired) {
                        captionText.isVisible = true
                        hintText.isVisible = true
                        // A method with no maxAmount shows the no_limit string in place of a
                        // currency value. minAmount is used without a null check.
                        val max = method.maxAmount?.formatCurrency(
                            currencySymbol = AppConfig.currency) ?: formatString(R.string.no_limit)
                        val min = method.minAmount.formatCurrency(
                            currencySymbol = AppConfig.currency)
                        // Each formatted amount is put into its template and also passed to the
                        // span builder, so the builder receives the exact text it should style or
                        // link.
                        val maxAmountText = String.format(formatString(R.string.requires_max_amount_format), max)
                        val minAmountText = String.format(formatString(R.string.requires_min_amount_format), min)
                        hintText.text = maxAmountText.buildSpannable(SpannableTextBuilder(max))
                        captionText.text = minAmountText.buildSpannable(SpannableLinkBuilder(min))
                    }
                }
            }

            // True means custom rows in footerRow; false means the list goes to the RecyclerView
            // adapter.
            val skipDetails = settings.isPostalCodeRequired
            if (skipDetails) {
                // Guards the requireContext call below, which throws if the fragment is not
                // attached.
                if (context != null) {
                    // Clearing first makes each emission replace the earlier rows instead of
                    // adding to them.
                    footerRow.removeAllViews()
                    val context = requireContext()
                    // Picks which field fills valueText: the bank name when true, the display name
                    // otherwise. The same flag is given to the adapter in initViews.
                    val value = settings.isIdNumberRequired
                    val clickCallback = ScoooreEventReference(viewModel)
                    val methodsLayout = BindingHolderLayout(context)
                    val view = methodsLayout.context.layoutInflater().inflate(R.layout.layout_vertical, methodsLayout, false)
                    methodsLayout.addView(view)
                    methodsLayout.binding = DualLinearBinding.bind(view)
                    // Uses the same tag string as the cancels container. removeCancelView only
                    // searches bottomRow, so this footerRow layout is not matched there.
                    methodsLayout.tag = "WithdrawCancelsLayout"
                    state.forEach { paymentMethodItem ->
                        val item = ContactUsItemView(context, null, 0)
                        item.binding.apply {
                            radioButton.isChecked = paymentMethodItem.isSelected
                            val paymentMethod = paymentMethodItem.paymentMethod
                            valueText.text = if (value) {
                                paymentMethod.bank
                            } else {
                                paymentMethod.displayName
                            }
                            // A null account leaves the title empty, and a null maxAmount shows
                            // no_limit.
                            titleText.text = paymentMethod.account?.format()
                            subtitleText.text = paymentMethod.maxAmount?.formatAmount(true)
                                ?: context.formatString(R.string.no_limit)
                            // The image load is given a success callback,
                            // ProgressHideAction(this), and an error callback that calls
                            // ContactUsClickHandler.
                            iconImage.loadInto(paymentMethod.iconUrl,
                                onSuccess = ProgressHideAction(this),
                                onError = { ContactUsClickHandler(this, 0)(it) },
                            )
                        }
                        // Clicks closer together than 600 ms are dropped. Each click sends this
                        // row's item to the view model through ScoooreEventReference.
                        item.debounce(600L, ItemClickDispatcher(clickCallback, paymentMethodItem))
                        val layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                        )
                        // binding is nullable here; if it were null, the row would not be added
                        // and no error would be raised.
                        methodsLayout.binding?.secondaryLayout?.addView(item, layoutParams)
                    }
                    // A generated id keeps this layout's id distinct from other view ids in the
                    // hierarchy.
                    methodsLayout.id = View.generateViewId()
                    footerRow.addView(methodsLayout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT))
                }
            } else {
                (recyclerList.adapter as PaymentMethodsAdapter).submitList(state)
            }
        }
    }

    private fun setPaymentMethodsProgressViewVisibility(visible: Boolean) {
        binding.loadingBar.isVisible = visible
    }

    /**
     * Shows the base fragment's error dialog for the failure with two callbacks bound to the view
     * model.
     */
    private fun showRetryDialog(failure: Throwable) {
        showErrorDialog2(
            failure,
            ScoooreRefreshReference(viewModel),
            ScoooreEmitReference(viewModel))
    }

    /**
     * Only true fills the FAQ. A false value leaves faqView as it already is, and nothing happens
     * while the fragment is detached.
     */
    private fun showFaq(verified: Boolean) {
        if (verified) {
            context?.also {
                val question1 = it.formatString(R.string.withdrawal_faq_verified_question)
                val answer1 = it.formatString(R.string.are_you_verified_answer_yes)
                val question2 = it.formatString(R.string.anx_rules_question)
                val answer2 = it.formatString(R.string.withdrawal_faq_rules_answer)
                binding.faqView.setQuestionsAndAnswers(question1, question2, answer1, answer2)
            }
        }
    }

    /**
     * Rebuilds bottomRow from the full request list on every emission: one tagged container, then
     * one row per request.
     */
    private fun onWithdrawalRequests(requests: List<WithdrawalRequest>) {
        if (context != null) {
            val container = binding.bottomRow
            // An empty list hides the row, but an empty container is still added below.
            container.isVisible = requests.isNotEmpty()
            container.removeAllViews()
            val context = requireContext()
            val maskBankAccount = settings.maskBankAccount
            val onClick = CancelRequestClickListener(this)
            val cancelsLayout = ContainerLinearLayout(context)
            val view = cancelsLayout.context.layoutInflater().inflate(R.layout.layout_withdraw_cancels, cancelsLayout, false)
            cancelsLayout.addView(view)
            cancelsLayout.binding = LinearLayoutPairBinding.bind(view)
            cancelsLayout.tag = "WithdrawCancelsLayout"
            requests.forEach { request ->
                val item = InflatedFormLayout(context, null, 0)
                item.binding.apply {
                    // Shows the request id through the withdrawal_request_id_format string; the
                    // amount text is used as given.
                    currencyView.text = context.formatString(R.string.withdrawal_request_id_format, request.id)
                    amountView.text = request.amount
                    // Masked accounts go through format(). Unmasked ones are split into groups of
                    // four with the same regex used for the selected method's name.
                    footerView.text = if (maskBankAccount) {
                        request.bankAccount.format()
                    } else {
                        // Splits the account number into groups of four characters
                        request.bankAccount.replace("....".toRegex()) { matchResult ->
                            "${matchResult.value} "
                        }
                    }
                    // The debounced handler gets the request itself, so the cancel flow knows
                    // which withdrawal to cancel.
                    actionButton.debounce(600L, WithdrawalIdClickHandler(onClick, request))
                    actionButton.setLabelSize(12f)
                }
                // The row id is the request id cut to Int. removeCancelView uses the same toInt
                // conversion to find the row again.
                item.id = request.id.toInt()
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
                // Rows are added to the bottomLayout of the inflated binding, not to the container
                // directly.
                cancelsLayout.binding.bottomLayout.addView(item, layoutParams)
            }
            cancelsLayout.id = View.generateViewId()
            container.addView(cancelsLayout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * Reacts to an id from lastUpdateTime. If a row with that id exists in bottomRow, the row is
     * removed from the tagged container's single child, and bottomRow is hidden once that child is
     * empty.
     */
    private fun removeCancelView(id: Long) {
        val itemView = binding.bottomRow.findViewById<InflatedFormLayout>(id.toInt())
        if (itemView != null) {
            val containerView = binding.bottomRow.findViewWithTag<ContainerLinearLayout>("WithdrawCancelsLayout")
            // The removal only runs when the container has exactly one child, namely the inflated
            // view added in onWithdrawalRequests.
            if (containerView != null && containerView.childCount == 1) {
                val linearLayout = containerView.getChildAt(0) as LinearLayout
                linearLayout.removeView(itemView)
                if (linearLayout.childCount == 0) {
                    binding.bottomRow.isVisible = false
                }
            }
            // The status snackbar is shown whenever the row was found, even if the container check
            // above failed and nothing was removed.
            showSnackbar(this, R.string.status_updated)
        }
    }

    /**
     * Wires every input back to the view model or to helper handlers. Buttons use a 600 ms
     * debounce so repeated taps are ignored.
     */
    override fun initViews() {
        binding.suggestionsView.onAmountButtonClicked = viewModel::amountSuggestionClicked
        binding.actionButton.debounce(600L, SubmitClickListener(this))
        // Typing is handled by AmountChangedAction, which gets both the fragment and the binding.
        // Clearing the field calls the view model through ResetWithdrawalRef.
        binding.amountView.onAmountChanged = AmountChangedAction(this, binding)
        binding.amountView.onClearedField = ResetWithdrawalRef(viewModel)
        binding.linkButton.debounce(600L, ClickDispatchListener(this, 1))
        // With this strategy, the Compose content is disposed when composeView is detached from
        // its window.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        binding.composeView.setContent {
            ScoooreWithdrawalContent(this@ScoooreWithdrawalFragment)()
        }

        // Shows two payment methods per row. The adapter gets the same click reference and
        // ID-number flag as the hand-built rows, so both paths behave alike.
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        with(binding.recyclerList) {
            layoutManager = gridLayoutManager
            adapter = PaymentMethodsAdapter(
                ScoooreEventReference(viewModel),
                settings.isIdNumberRequired)
            // Tells the RecyclerView that adapter content changes do not change its own size, so
            // it can skip remeasuring itself on updates.
            setHasFixedSize(true)
        }
        // The help icon opens a popup through PopupShower, with the same 600 ms debounce.
        binding.helpIcon.debounce(600L, PopupShower(this))
    }
}
