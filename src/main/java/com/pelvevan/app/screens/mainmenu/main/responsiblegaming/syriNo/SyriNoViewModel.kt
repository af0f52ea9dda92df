/*
 * Backs a screen of play limits and exclusions: it records a screen analytics event on creation
 * and loads limits in one of two ways, chosen by uiConfig.isSessionLimitEnabled. When that flag is
 * off, loadLimits emits one limitsEvent; when it is on, it fills the limits LiveData and four
 * per-period amount LiveData. The UI writes amountTexts, statusTexts, limitDetails and
 * selectedPeriod, then calls updateSectionEnabled to recompute a section's flag from those values.
 * loadSection reads the same maps to call loginWithCredentials and then reloads limits, so the
 * maps and selectedPeriod must be filled before it runs.
 */
package com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.account2.UserStatus
import app.account3.AccountSettingsConfig
import app.analytics2.AnalyticsTracker
import app.base.BaseViewModel
import app.base.launchWithCallbacks
import app.limits.LimitItem
import app.limits.LimitsExceedStatus
import app.limits.PlayLimit
import app.limits.PlayLimit.LimitPeriod
import app.limits.PlayLimit.LimitPeriod.BET
import app.limits.PlayLimit.LimitPeriod.PLAY_TIME
import app.limits.PlayLimit.LimitPeriod.SESSION
import app.limits.PlayLimit.LimitPeriod.WEEK
import app.livedata.SingleLiveEvent
import app.lobby.util.getDescriptionText
import app.model.AnalyticsEvent
import app.model.CachePolicy
import app.model.ExclusionPeriod
import app.model.ExclusionPeriod.INDEFINITE_YEARS
import app.model.ExclusionReason
import app.preferences.AbstractRealityCheckStatusStore
import app.session3.AutoLoginUseCase
import app.session3.UserRepoHolderC as CanExceedDepositLimitsUseCase
import app.session3.UserRepoHolderD as CancelDepositLimitsIncreaseRequestUseCase
import app.session3.UserRepoHolderQ as GetBetLimitsUseCase
import app.session3.LoadDataPolicyUseCase as GetUserStatusUseCase
import app.session3.UserUseCaseT as MaxBetLimitUseCase
import app.session3.UserUseCaseY as PeriodBetLimitUseCase
import app.session3.UserRepoHolderB0 as RequestDepositLimitsIncreaseUseCase
import app.session3.UserRepoHolderF0 as SessionLimitUseCase
import app.session3.UserRepoHolderK0 as SetPlayLimitUseCase
import app.session3.UserRepositoryHandle
import app.session3.UserRepositoryLink
import app.session3.UserRepositoryTether
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.main.view.SyriNoSectionView.PlayLimitSection
import com.pelvevan.app.screens.mainmenu.main.view.SyriNoSectionView.PlayLimitSection.DEFINITIVE_EXCLUSION
import com.pelvevan.app.screens.mainmenu.main.view.SyriNoSectionView.PlayLimitSection.DEPOSITS
import com.pelvevan.app.screens.mainmenu.main.view.SyriNoSectionView.PlayLimitSection.LOSS
import com.pelvevan.app.screens.mainmenu.main.view.SyriNoSectionView.PlayLimitSection.TEMPORARY_EXCLUSION
import kotlinx.coroutines.flow.first
import java.math.BigDecimal
import java.util.Date
import java.util.EnumMap

class SyriNoViewModel(
    private val disablePlayerUntilUseCase: AutoLoginUseCase,
    val analyticsManager: AnalyticsTracker,
    private val getSyriNoUseCase: UserRepositoryHandle,
    val setPlayLimitUseCase: SetPlayLimitUseCase,
    private val getUserStatusUseCase: GetUserStatusUseCase,
    val realityCheckStatusCache: AbstractRealityCheckStatusStore,
    val requestDepositLimitsIncreaseUseCase: RequestDepositLimitsIncreaseUseCase,
    canExceedDepositLimitsUseCase: CanExceedDepositLimitsUseCase,
    val cancelDepositLimitsIncreaseRequestUseCase: CancelDepositLimitsIncreaseRequestUseCase,
    private val getBetLimitsUseCase: GetBetLimitsUseCase,
    val maxBetLimitUseCase: MaxBetLimitUseCase,
    val periodBetLimitUseCase: PeriodBetLimitUseCase,
    val weekBetLimitUseCase: UserRepositoryLink,
    val sessionLimitUseCase: SessionLimitUseCase,
    private val getSimpleSyriNoUseCase: UserRepositoryTether,
    val uiConfig: AccountSettingsConfig
) : BaseViewModel() {

    /**
     * Read once at construction, whereas loadLimits reads uiConfig.isSessionLimitEnabled again on
     * every call.
     */
    val simpleLimitsEnabled: Boolean = uiConfig.isSessionLimitEnabled

    /**
     * Only TEMPORARY_EXCLUSION consults this; while it is null, that section stays disabled and
     * loadSection skips the loginWithCredentials call for it.
     */
    var selectedPeriod: ExclusionPeriod? = null
    /**
     * One flag per section, all starting false. The when expression in updateSectionEnabled covers
     * exactly these four sections.
     */
    val limitEnabledFlags = listOf(DEPOSITS, LOSS, TEMPORARY_EXCLUSION, DEFINITIVE_EXCLUSION)
        .associateWith { MutableLiveData<Boolean>(false) }

    /**
     * Keyed by section; a section with no entry reads as null, which disables exclusion sections
     * and skips the amount argument's text.
     */
    val amountTexts = EnumMap<PlayLimitSection, String?>(PlayLimitSection::class.java)
    val statusTexts = EnumMap<PlayLimitSection, String?>(PlayLimitSection::class.java)
    val limitDetails = EnumMap<PlayLimitSection, ExclusionReason?>(PlayLimitSection::class.java)
    /**
     * Holds the limit items, the user status and an exceed status; loadLimits always passes null
     * for the third value.
     */
    val limitsEvent = SingleLiveEvent<Triple<List<LimitItem>, UserStatus, LimitsExceedStatus?>>()

    val isLoading: MutableLiveData<Boolean> = MutableLiveData(true)
    val errorEvent = SingleLiveEvent<Throwable>()
    val openSectionEvent = SingleLiveEvent<PlayLimitSection>()
    val messageEvent = SingleLiveEvent<Int>()
    val navigationEvent = SingleLiveEvent<NavigationAction>()
    val dialogEvent = SingleLiveEvent<DialogAction>()

    val canExceedDepositLimits = MutableLiveData(false)
    val depositLimitRequested = MutableLiveData(false)

    val limitsErrorEvent = SingleLiveEvent<Throwable>()
    val limits = MutableLiveData<List<PlayLimit>?>()

    /**
     * Starts at zero, but loadLimits sets it to null when no limit of the matching period exists.
     */
    val betLimitAmount = MutableLiveData<BigDecimal?>(BigDecimal.ZERO)
    val sessionLimitAmount = MutableLiveData<BigDecimal?>(BigDecimal.ZERO)
    val weekLimitAmount = MutableLiveData<BigDecimal?>(BigDecimal.ZERO)
    val playTimeLimitAmount = MutableLiveData<BigDecimal?>(BigDecimal.ZERO)

    init {
        analyticsManager.trackEvent(AnalyticsEvent.SyriNoScreen)
    }

    /**
     * Assigns LiveData through value rather than postValue, so callers must be on the main thread.
     */
    suspend fun loadLimits() {
        if (!uiConfig.isSessionLimitEnabled) {
            limitsEvent.value = Triple(
                getSyriNoUseCase.getSyriNo(),
                getUserStatusUseCase.loadDataPolicy(CachePolicy.CACHE_IF_POSSIBLE_OR_REMOTE).first(),
                null
            )
        } else {
            // The bet limits form the base list; at most one simple limit is appended.
            var limits = getBetLimitsUseCase.getBetLimits()
            // The session limit, if any, is appended to the bet limits
            val sessionLimit = getSimpleSyriNoUseCase.getSimpleSyriNo().firstOrNull()
            if (sessionLimit != null) {
                limits = limits + sessionLimit
            }

            this.limits.value = limits
            // Each amount comes from the first limit of its period. For example, a list with a BET
            // limit of 50 and no WEEK limit gives betLimitAmount 50 and weekLimitAmount null.
            betLimitAmount.value = this.limits.value?.firstOrNull { it.period == BET }?.amount
            sessionLimitAmount.value = this.limits.value?.firstOrNull { it.period == SESSION }?.amount
            weekLimitAmount.value = this.limits.value?.firstOrNull { it.period == WEEK }?.amount
            playTimeLimitAmount.value = this.limits.value?.firstOrNull { it.period == PLAY_TIME }?.amount
        }

    }

    /**
     * Integer division truncates toward zero. An exclusion 90 minutes ahead gives 5,400,000 /
     * 3,600,000 = 1, and a past date gives a negative count.
     */
    fun hoursUntil(nowDate: Date, ExclusionDate: Date): Long {
        return (ExclusionDate.time - nowDate.time) / (1000 * 60 * 60)
    }

    /**
     * Exhaustive over the four periods, so each LimitPeriod updates exactly one amount LiveData.
     */
    fun setLimitAmount(limitType: LimitPeriod, decimal: BigDecimal?) {
        when (limitType) {
            BET -> betLimitAmount.value = decimal
            SESSION -> sessionLimitAmount.value = decimal
            WEEK -> weekLimitAmount.value = decimal
            PLAY_TIME -> playTimeLimitAmount.value = decimal
        }
    }

    /**
     * The third lambda posts confirmation_success and the opened section; the trailing block does
     * the work and tracks an analytics event first.
     */
    fun loadSection(content: PlayLimitSection, context: Context) {
        launchWithCallbacks(::setGlobalProgressVisibility, ::showErrorDialog,
            {
                messageEvent.postValue(R.string.confirmation_success)
                openSectionEvent.postValue(content)
            }
        ) {
            analyticsManager.trackEvent(AnalyticsEvent.PlayLimitSectionOpened)

            // Temporary exclusion uses the chosen period; any other section excludes indefinitely
            val period = if (content != TEMPORARY_EXCLUSION) INDEFINITE_YEARS else selectedPeriod
            // For TEMPORARY_EXCLUSION with no chosen period the call is skipped, but loadLimits
            // below still runs.
            if (period != null) {
                // Sends null details when the section has no reason set.
                val details = limitDetails[content]?.getDescriptionText(context)
                disablePlayerUntilUseCase.loginWithCredentials(
                    period,
                    amountTexts[content],
                    details
                )
            }

            // Refreshes limits after the exclusion call so the screen reflects its result.
            loadLimits()
        }
    }

    /**
     * Sections without a flag are ignored.
     */
    fun updateSectionEnabled(section: PlayLimitSection) {
        limitEnabledFlags[section]?.let {
            it.value = when (section) {
                // Enabled when the section has a non-empty status text; with no entry the result
                // is null rather than false.
                DEPOSITS, LOSS ->
                    statusTexts[section]?.isNotEmpty()

                // All three inputs are required. For example, amount text "x" with a reason set
                // but no selectedPeriod gives false.
                TEMPORARY_EXCLUSION ->
                    amountTexts[section]?.isNotEmpty() == true && limitDetails[section] != null && selectedPeriod != null

                DEFINITIVE_EXCLUSION ->
                    amountTexts[section]?.isNotEmpty() == true && limitDetails[section] != null
            }
        }
    }

    /**
     * A single-object sealed type, so any observer branches on just one case.
     */
    sealed class NavigationAction {
        object OpenScreen : NavigationAction()
    }

    sealed class DialogAction {
        object DismissDialog : DialogAction()
    }
}
