/*
 * Drives the responsible-gaming limits screen by mapping four section views to limit kinds, wiring
 * their listeners and filling them from the view model's limits event. onViewCreated starts a
 * refresh through the view model and, when simple limits are enabled, hides the scroll view and
 * renders a composable in its place. observeViewModel subscribes a handler to each view model
 * stream, so loading, errors, messages, confirmation dialogs, section closing and navigation
 * arrive as events and become view changes or pop-ups here. Per-period edits, saves and removals
 * are delegated to small action objects that receive this fragment.
 */
package com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.account2.UserStatus
import app.base.BaseBindingActivity
import app.base.BaseFragment
import app.base.launchWithCallbacks
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.main.view.SyriNoSectionView
import com.pelvevan.app.screens.splash.SplashActivity
import com.pelvevan.domain.models.AppError
import app.ui.binding.SyriNoScreenBinding as FragmentPlayLimitsBinding
import app.limits.LimitItem
import app.limits.PlayLimit
import limits.LimitType
import app.limits.LimitsExceedStatus
import app.model.ExclusionPeriod
import app.model.ExclusionReason
import app.navigation3.dismissOrPopBack
import observers.LimitEntryObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.syrino.DefaultColorProvider
import app.syrino.DefaultDrawableProvider
import app.syrino.DefaultIconProvider
import app.syrino.DefinitiveExclusionAction
import app.syrino.AccountSettingsVerifyClickHandler
import app.syrino.LimitSubmitAction
import app.syrino.PlayLimitAmountParser
import app.syrino.PlayLimitInputParser
import app.syrino.playLimitPeriod
import app.selection.SelectionDialog
import kotlin.jvm.internal.Ref
import app.syrino.LossLimitListener
import app.syrino.playLimitError
import app.syrino.playLimitRefresh
import app.syrino.SyriNoActionFunction
import app.syrino.SyriNoClickListener
import app.syrino.SyriNoComposable
import app.syrino.playLimitEnabled
import app.syrino.SyriNoFragmentAction
import app.syrino.SyriNoFragmentArgs
import app.syrino.SyriNoFragmentListener
import app.syrino.SyriNoLoadAction
import app.syrino.SyriNoRefreshAction
import app.syrino.SyriNoReloadAction
import app.syrino.SyriNoSectionListener
import app.syrino.TemporaryExclusionListener
import app.syrino.ThemeResolver
import app.ui2.ViewUtils
import app.ui2.getLocalizedString
import app.ui2.observeInFragment
import java.math.BigDecimal
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

class SyriNoFragment : BaseFragment<SyriNoViewModel, FragmentPlayLimitsBinding>(FragmentPlayLimitsBinding::inflate) {
    /**
     * Read lazily from the navigation arguments; initViews uses its showNavigation flag to show or
     * hide the close button.
     */
    private val navArgs by navArgs<SyriNoFragmentArgs>()
    override val viewModel: SyriNoViewModel by viewModel()
    /**
     * onInitLimits resets this to null before each binding pass and hands it to the deposits
     * section as its status resource.
     */
    var depositLimitStatus: Int? = null

    /**
     * The binding's numbered section fields don't follow the enum order; for example,
     * DEFINITIVE_EXCLUSION lives in the second section and LOSS in the third. Go by this table,
     * which initViews repeats, rather than by the field names.
     */
    fun sectionViewFor(section: SyriNoSectionView.PlayLimitSection): SyriNoSectionView {
        return with(binding) {
            when (section) {
                SyriNoSectionView.PlayLimitSection.DEPOSITS -> firstLimitsSection
                SyriNoSectionView.PlayLimitSection.LOSS -> thirdLimitsSection
                SyriNoSectionView.PlayLimitSection.TEMPORARY_EXCLUSION -> fourthLimitsSection
                SyriNoSectionView.PlayLimitSection.DEFINITIVE_EXCLUSION -> secondLimitsSection
            }
        }
    }

    /** The play-time hour picker; the picked hours become the period's pending amount. */
    fun showValuePicker(period: PlayLimit.LimitPeriod, selectedValue: String) {
        // The mutable reference starts at selectedValue and is handed to the amount parser that
        // the dialog's click handler wraps.
        val input = Ref.ObjectRef<String>().apply { element = selectedValue }
        // The dialog offers three fixed choices, 1H, 3H and 5H, with selectedValue preselected.
        SelectionDialog(
            requireContext(), selectedValue, listOf("1H", "3H", "5H"),
            AccountSettingsVerifyClickHandler(PlayLimitAmountParser(period, this, input), 0), null
        ).show()
    }

    /**
     * Each call builds a fresh input parser with an empty reference, so nothing is carried over
     * between text changes; the parser gets the period and this fragment.
     */
    fun onLimitValueChange(period: PlayLimit.LimitPeriod, text: String) =
        PlayLimitInputParser(period, this, Ref.ObjectRef()).invoke(text)

    /**
     * Submission is delegated to LimitSubmitAction, which receives this fragment and the period.
     */
    fun saveLimit(period: PlayLimit.LimitPeriod) = LimitSubmitAction(this, period).invoke()

    fun removeLimit(period: PlayLimit.LimitPeriod) {
        // Runs playLimitPeriod for the period inside the view model's launcher. The view model's
        // global progress toggle and error dialog are passed as the callbacks, so removal uses the
        // same loading and error display as the view model's other calls.
        viewModel.launchWithCallbacks(viewModel::setGlobalProgressVisibility, viewModel::showErrorDialog) {
            playLimitPeriod(period, viewModel)
        }
    }

    /**
     * isCancel true shows the cancel-increase title alone, and false shows the increase title with
     * a description. onShowCancelConfirmationDialog and onShowIncreaseConfirmationDialog call it
     * with true and false respectively.
     */
    fun showLimitChangeDialog(isCancel: Boolean) {
        // Pop-ups need the hosting BaseBindingActivity; under any other activity, or when
        // detached, the method returns without showing anything.
        val baseActivity = activity as? BaseBindingActivity<*, *> ?: return
        if (isCancel) {
            // The cancel variant has no description and passes SyriNoReloadAction as the confirm
            // action.
            BaseBindingActivity.createPopUpWindow(
                baseActivity,
                requireContext(),
                getView(),
                formatString(R.string.play_limits_cancel_increase_dialog_title),
                null,
                null,
                formatString(R.string.ok_btn),
                formatString(R.string.close_btn),
                SyriNoReloadAction(this),
                DefaultIconProvider(0)::invoke,
                null,
                false,
                false
            )
        } else {
            // The increase variant confirms with SyriNoRefreshAction and passes a different
            // provider object in the same slot as the cancel variant.
            BaseBindingActivity.createPopUpWindow(
                baseActivity,
                requireContext(),
                getView(),
                formatString(R.string.play_limits_increase_dialog_title),
                formatString(R.string.play_limits_increase_dialog_description),
                null,
                formatString(R.string.ok_btn),
                formatString(R.string.close_btn),
                SyriNoRefreshAction(this),
                DefaultColorProvider(0)::invoke,
                null,
                false,
                false
            )
        }
    }

    /**
     * Compares the picked label with the three localized reason strings, so the label must come
     * from the same locale's resources. Any label that matches none of them maps to OTHERS.
     */
    fun String.parseExclusionReason(): ExclusionReason {
        return when (this) {
            formatString(R.string.temporary_exclusion_playing) -> ExclusionReason.CANT_STOP_PLAYING
            formatString(R.string.temporary_exclusion_reason_spending) -> ExclusionReason.SPENDING_TOO_MUCH_MONEY
            formatString(R.string.temporary_exclusion_reason_asked) -> ExclusionReason.PARTNER_ASKED_TO_STOP
            else -> ExclusionReason.OTHERS
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first two lambdas are handed the callback value and forward it, together with the
        // view model, to playLimitEnabled and playLimitError; the action itself runs
        // playLimitRefresh.
        viewModel.launchWithCallbacks(
            { playLimitEnabled(viewModel, it) },
            { playLimitError(viewModel, it) },
            action = { playLimitRefresh(viewModel) }
        )
        // With simple limits on, the classic section layout is hidden (8 is View.GONE) and the
        // Compose view renders the screen, given this fragment.
        if (viewModel.simpleLimitsEnabled) {
            val scrollView = binding.scrollView
            scrollView.setVisibility(8)
            binding.composeView.setContent {
                SyriNoComposable(this@SyriNoFragment)
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observeInFragment(this, viewModel.isLoading, ::onProgress)
        observeInFragment(this, viewModel.dialogEvent, ::onEvent)
        observeInFragment(this, viewModel.errorEvent, ::onInitError)
        observeInFragment(this, viewModel.limitsEvent, ::onInitLimits)
        observeInFragment(this, viewModel.messageEvent, ::onShowSuccess)
        observeInFragment(this, viewModel.canExceedDepositLimits, ::onShowIncreaseConfirmationDialog)
        observeInFragment(this, viewModel.depositLimitRequested, ::onShowCancelConfirmationDialog)
        observeInFragment(this, viewModel.openSectionEvent, ::closeSectionWindow)
        observeInFragment(this, viewModel.navigationEvent, ::handleNavigation)
        // Registers one observer per entry of limitEnabledFlags. Each LimitEntryObserver receives
        // the whole map entry, so it knows which key its observed value belongs to.
        for (entry in viewModel.limitEnabledFlags.entries) {
            observeInFragment(this, entry.value, LimitEntryObserver(this, entry))
        }
        observeInFragment(this, viewModel.limitsErrorEvent, ::rewriteError)
    }

    override fun initViews() {
        val binding = binding
        val closeButton = binding.imageView
        // The close button is shown (0 is View.VISIBLE) only when the navigation argument asks for
        // it; otherwise it is gone.
        closeButton.visibility = if (navArgs.showNavigation) 0 else 8
        closeButton.setOnClickListener(SyriNoClickListener(this))
        // Each section gets its kind and its own listener. The pairing of binding fields to kinds
        // must stay the same as in sectionViewFor, or section-close events would hit the wrong
        // view.
        binding.firstLimitsSection.setContent(SyriNoSectionView.PlayLimitSection.DEPOSITS)
        binding.firstLimitsSection.setListener(SyriNoFragmentListener(this))
        binding.thirdLimitsSection.setContent(SyriNoSectionView.PlayLimitSection.LOSS)
        binding.thirdLimitsSection.setListener(LossLimitListener(this))
        binding.fourthLimitsSection.setContent(SyriNoSectionView.PlayLimitSection.TEMPORARY_EXCLUSION)
        binding.fourthLimitsSection.setListener(TemporaryExclusionListener(this))
        binding.secondLimitsSection.setContent(SyriNoSectionView.PlayLimitSection.DEFINITIVE_EXCLUSION)
        binding.secondLimitsSection.setListener(SyriNoSectionListener(this))
        // The FAQ is filled only while a context is attached; with none, it keeps its inflated
        // content.
        val context = getContext()
        if (context != null) {
            val firstQuestion = context.getLocalizedString(R.string.answer1_question)
            val secondQuestion = context.getLocalizedString(R.string.answer2_question)
            val firstAnswer = context.getLocalizedString(R.string.answer1_answer)
            val secondAnswer = context.getLocalizedString(R.string.answer2_answer)
            binding.faqView.setQuestionsAndAnswers(firstQuestion, firstAnswer, secondQuestion, secondAnswer)
        }
    }

    private fun onProgress(isLoading: Boolean) {
        ViewUtils.setVisible(binding.progressLayout, isLoading)
    }

    /**
     * DismissDialog, the one case handled here, launches the splash activity from the current
     * context.
     */
    private fun onEvent(event: SyriNoViewModel.DialogAction) {
        when (event) {
            SyriNoViewModel.DialogAction.DismissDialog -> {
                val context = requireContext()
                context.startActivity(SplashActivity.createIntent(context))
            }
        }
    }

    private fun onInitError(error: Throwable) {
        // Load failures show a dialog whose retry action is SyriNoLoadAction.
        showErrorDialog2(error, SyriNoLoadAction(this), SyriNoFragmentAction(0, this)::invoke)
    }

    /**
     * The triple carries the limit items, a user status object that is cast to UserStatus only for
     * exclusion rows, and an exceed status.
     */
    private fun onInitLimits(limits: Triple<Iterable<LimitItem>, Any, LimitsExceedStatus?>) {
        val binding = binding
        val status = limits.third
        this.depositLimitStatus = null
        val iterator = limits.first.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            val currentAmount = next.current
            val remainingAmount = next.remaining
            // Used amount is current minus remaining and is null if either is missing; for
            // example, current 100 and remaining 30 give 70.
            val usedAmount = if (remainingAmount == null) null else if (currentAmount == null) null else currentAmount.subtract(remainingAmount)
            val limit = next.amount
            val date = next.date
            // Items of a type not listed here change no view. A repeated type rebinds its section,
            // so the last such item wins.
            when (next.type) {
                LimitType.deposits -> {
                    val depositsPerWeek = binding.firstLimitsSection
                    bindSection(depositsPerWeek, date, limit, currentAmount, usedAmount, remainingAmount, next.enabled, this.depositLimitStatus)
                }
                LimitType.loss -> {
                    val lossPerDay = binding.thirdLimitsSection
                    bindSection(lossPerDay, date, limit, currentAmount, usedAmount, remainingAmount, next.enabled, null)
                }
                LimitType.temporarySelfExclusion -> {
                    val fourthLimitsSection = binding.fourthLimitsSection
                    val isTemporaryExclusionOpen = next.enabled
                    // The enabled flag is applied first; the end date is read only when the
                    // section is enabled and the user's timeout has a disableUntil.
                    fourthLimitsSection.setSectionEnabled(isTemporaryExclusionOpen)
                    if (isTemporaryExclusionOpen) {
                        val userStatus = limits.second as UserStatus
                        val disableUntil = userStatus.playerTimeout?.disableUntil
                        if (disableUntil != null) {
                            // The end instant is moved to the device zone before formatting. An
                            // instant late on one UTC day may therefore show as the next day in a
                            // zone ahead of UTC.
                            val formattedDate = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())
                                .format(disableUntil.withZoneSameInstant(ZoneId.systemDefault()))
                            // Hours from now until the end of the timeout. Only exclusions of at
                            // most 8760 hours show their end date here; longer ones get the
                            // closed-account text in the definitive section below.
                            val totalHours = viewModel.hoursUntil(
                                Date.from(ZonedDateTime.now().toInstant()),
                                Date.from(disableUntil.toInstant())
                            )
                            val temporaryExclusion = ExclusionPeriod.NO_EXCLUSION
                            // 8760 hours is one year
                            if (totalHours <= 8760) {
                                fourthLimitsSection.setExclusion(formattedDate)
                            }
                        }
                    }
                }
                LimitType.definitiveSelfExclusion -> {
                    val secondLimitsSection = binding.secondLimitsSection
                    val isAccountClosed = next.enabled
                    // Uses the same enabled and disableUntil gate as the temporary branch and
                    // reads the same user timeout.
                    secondLimitsSection.setSectionEnabled(isAccountClosed)
                    if (isAccountClosed) {
                        val userStatus = limits.second as UserStatus
                        val disableUntil = userStatus.playerTimeout?.disableUntil
                        if (disableUntil != null) {
                            val formattedDate = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())
                                .format(disableUntil.withZoneSameInstant(ZoneId.systemDefault()))
                            val totalHours = viewModel.hoursUntil(
                                Date.from(ZonedDateTime.now().toInstant()),
                                Date.from(disableUntil.toInstant())
                            )
                            val exclusionPeriod = ExclusionPeriod.NO_EXCLUSION
                            // Exclusions longer than a year (8760 hours) show the closed-account text
                            if (totalHours > 8760) {
                                // Turns the stats view into a single message by showing the first
                                // group with the closed-account detail and hiding the second
                                // group.
                                val statsView = secondLimitsSection.binding.statsView
                                val statsBinding = statsView.binding
                                statsBinding.firstGroup.visibility = 0
                                statsBinding.detailText.setText(statsView.context.getText(R.string.account_closed_detail))
                                statsBinding.secondGroup.visibility = 8
                            }
                        }
                    }
                }
            }
        }
    }

    private fun onShowSuccess(message: Int) {
        // Shows the message resource in a snackbar for this fragment.
        showSnackbar(this, message, 2131100606)
    }

    /**
     * Only a true value opens the increase confirmation; false events are ignored and close
     * nothing.
     */
    private fun onShowIncreaseConfirmationDialog(canExceedDepositLimits: Boolean) {
        if (canExceedDepositLimits) {
            this.showLimitChangeDialog(false)
        }
    }

    /**
     * Only a true value opens the cancel confirmation, through showLimitChangeDialog(true).
     */
    private fun onShowCancelConfirmationDialog(depositLimitRequested: Boolean) {
        if (depositLimitRequested) {
            this.showLimitChangeDialog(true)
        }
    }

    /**
     * Closes the section only when it is open, so repeated events for a closed section do nothing.
     */
    private fun closeSectionWindow(section: SyriNoSectionView.PlayLimitSection) {
        val sectionView = sectionViewFor(section)
        if (sectionView.isOpen) {
            sectionView.close()
        }
    }

    private fun handleNavigation(navigation: SyriNoViewModel.NavigationAction) {
        when (navigation) {
            // OpenScreen leaves this screen through dismissOrPopBack on the fragment's nav
            // controller.
            SyriNoViewModel.NavigationAction.OpenScreen -> findNavController().dismissOrPopBack(this)
        }
    }

    private fun rewriteError(error: Throwable) {
        // Only network errors carry a code. Any other throwable gets a null code and the generic
        // popup text.
        val errorCode = (error as? AppError.NetworkError)?.code
        // Codes 108, 109 and 110 get their own localized messages. For example, code 109 yields
        // the 109 text, while code 500 or a null code yields the generic one.
        val errorMessage = when (errorCode) {
            110 -> formatString(R.string.error_dialog_error_message_110)
            109 -> formatString(R.string.error_dialog_error_message_109)
            108 -> formatString(R.string.error_dialog_error_message_108)
            else -> formatString(R.string.popup_error)
        }
        // Reposts the error through the view model with the localized message. A missing code
        // becomes -1, and dataCode is always 0.
        viewModel.postError(AppError.NetworkError(title = null, message = errorMessage, code = errorCode ?: -1, dataCode = 0))
    }

    companion object {
        /**
         * Shows the exclusion-success pop-up. isFailure true uses the second success text and
         * confirms with SyriNoActionFunction; false uses the first text and confirms with
         * DefinitiveExclusionAction. Like showLimitChangeDialog, it returns without showing
         * anything unless the fragment is hosted by a BaseBindingActivity.
         */
        @JvmStatic
        fun showDialog(syriNoFragment: SyriNoFragment, isFailure: Boolean) {
            val baseActivity = syriNoFragment.activity as? BaseBindingActivity<*, *> ?: return
            if (isFailure) {
                BaseBindingActivity.createPopUpWindow(
                    baseActivity,
                    syriNoFragment.requireContext(),
                    syriNoFragment.getView(),
                    syriNoFragment.formatString(R.string.excl_success_header),
                    syriNoFragment.formatString(R.string.excl_success_txt2),
                    null,
                    syriNoFragment.formatString(R.string.ok_btn),
                    syriNoFragment.formatString(R.string.close_btn),
                    SyriNoActionFunction(0, syriNoFragment)::invoke,
                    DefaultDrawableProvider(0)::invoke,
                    null,
                    false,
                    false
                )
            } else {
                BaseBindingActivity.createPopUpWindow(
                    baseActivity,
                    syriNoFragment.requireContext(),
                    syriNoFragment.getView(),
                    syriNoFragment.formatString(R.string.excl_success_header),
                    syriNoFragment.formatString(R.string.excl_success_txt),
                    null,
                    syriNoFragment.formatString(R.string.ok_btn),
                    syriNoFragment.formatString(R.string.close_btn),
                    DefinitiveExclusionAction(syriNoFragment),
                    ThemeResolver(0)::invoke,
                    null,
                    false,
                    false
                )
            }
        }

        /**
         * Fills one section in a fixed order: the limit with its date, then the current, used and
         * remaining amounts, the enabled state and the status resource. A non-null endDate must
         * parse as a ZonedDateTime string, for example one with an offset, or the parse throws. A
         * null endDate is passed on unchanged.
         */
        @JvmStatic
        fun bindSection(
            sectionView: SyriNoSectionView,
            endDate: String?,
            newLimit: BigDecimal?,
            currentLimit: BigDecimal?,
            appliedLimit: BigDecimal?,
            remainingAmount: BigDecimal?,
            isEnabled: Boolean,
            statusSymbolResource: Int?
        ) {
            if (endDate != null) {
                // The date is converted to the device zone before taking yyyy-MM-dd, so the shown
                // day matches local time.
                DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault()).format(
                    ZonedDateTime.parse(endDate).withZoneSameInstant(ZoneId.systemDefault())
                ).let { formattedDate ->
                    sectionView.setLimit(formattedDate, newLimit)
                }
            } else {
                sectionView.setLimit(endDate, newLimit)
            }
            sectionView.setCurrentCurrency(currentLimit)
            sectionView.setUsedCurrency(appliedLimit)
            sectionView.setRemainingCurrency(remainingAmount)
            sectionView.setSectionEnabled(isEnabled)
            sectionView.setStatus(statusSymbolResource)
        }
    }
}
