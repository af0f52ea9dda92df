/*
 * Holds the state for the user limits screen. clearLimitFlags fetches limit details from the
 * repository, keeps only bet and time limits, stores them and then validates them. validateLimits
 * turns each limit's period items into per-period results, stored in fieldValidator under the
 * limit's type. If validation throws, the error is logged and that type gets an empty list.
 * One-off events such as errors go out through the effects flow, and creating the view model
 * tracks an opened event.
 */
package app.limits2

import app.analytics2.AnalyticsTracker
import app.base.BaseViewModel
import app.limits.BonusPeriod
import app.limits.LimitData
import app.model.AnalyticsEvent
import app.session3.GetUserLimitsUseCase
import app.session3.SetUserLimitUseCase
import app.validation.ValidationFailReason
import app.validation.ValidationResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import limits.DepositLimits
import java.math.BigDecimal
import timber.log.Timber

class UserLimitsViewModel(
    private val getUserLimitsUseCase: GetUserLimitsUseCase,
    val setUserLimitUseCase: SetUserLimitUseCase,
    private val validateUserLimitsUseCase: DepositLimits,
    val analyticsManager: AnalyticsTracker,
) : BaseViewModel() {

    /**
     * The shared flow has no replay, so an event emitted while nothing is collecting is not
     * delivered later.
     */
    internal val effects = MutableSharedFlow<LimitEvent>()

    /**
     * fieldValidator maps each limit type to a list of period and result pairs, and the result
     * type allows null entries.
     */
    data class SetUserLimitsState(
            val limits: List<LimitData> = emptyList(),
            val isLoading: Boolean = false,
            val fieldValidator: Map<LimitData.LimitType, List<Pair<BonusPeriod.LimitPeriodType, ValidationResult?>>> = emptyMap()
    )

    val state = MutableStateFlow(SetUserLimitsState())

    internal suspend fun clearLimitFlags() {
        // Any limit type other than bet or time is dropped before it is stored or validated.
        val limits = getUserLimitsUseCase.userRepository.fetchLimitsDetail().filter {
            it.type == LimitData.LimitType.BET_LIMIT || it.type == LimitData.LimitType.TIME_LIMIT
        }
        state.update { model -> model.copy(limits = limits) }
        // The list is spread into the vararg, so each kept limit is validated in turn.
        validateLimits(*limits.toTypedArray())
    }

    init {
        analyticsManager.trackEvent(AnalyticsEvent.UserLimitsOpened)
    }

    fun validateLimits(vararg limits: LimitData) {
        limits.forEach {
            val limitType = it.type
            val validations = try {
                // Only LimitItem properties that have a period are checked; all other properties
                // are skipped.
                val periodItems = it.properties.filterIsInstance<BonusPeriod.LimitItem>().filter { it.period != null }
                periodItems.mapNotNull { item ->
                    item.period?.let { period ->
                        val amount = item.amount ?: BigDecimal.ZERO
                        // Time limits must not exceed the maximum configured for their period
                        val result: ValidationResult = if (limitType == LimitData.LimitType.TIME_LIMIT) {
                            // A missing maximum counts as zero, so any positive time amount for
                            // that period, for example 5, yields ReasonTooLong.
                            val max = validateUserLimitsUseCase.limits[period] ?: BigDecimal.ZERO
                            if (amount > max) ValidationResult.ValidationError(ValidationFailReason.ReasonTooLong)
                            else validateUserLimitsUseCase.checkLimit(period, amount, ArrayList(periodItems))
                        } else {
                            validateUserLimitsUseCase.checkLimit(period, amount, ArrayList(periodItems))
                        }
                        Pair(period, result)
                    }
                }
            } catch (e: Exception) {
                Timber.d("Failed to validate user limits - $e")
                emptyList<Pair<BonusPeriod.LimitPeriodType, ValidationResult>>()
            }
            // The + operator keeps entries for other types and replaces any earlier entry for the
            // same type.
            state.update { it.copy(fieldValidator = it.fieldValidator + (limitType to validations)) }
        }
    }
}
