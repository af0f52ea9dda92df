/*
 * Saves one play limit. It finds the loaded limit of the matching type, copies it with the amount
 * typed for the section, and stores it through the set-limit use case for the given period. It
 * then reloads limits and posts a saved message, even when nothing was stored.
 */
package app.syrino

import kotlinx.coroutines.CoroutineScope
import app.limits.BonusPeriod
import app.limits.LimitItem
import app.model.AnalyticsEvent
import com.pelvevan.app.R
import com.pelvevan.app.screens.mainmenu.main.responsiblegaming.syriNo.SyriNoViewModel
import com.pelvevan.app.screens.mainmenu.main.view.SyriNoSectionView.PlayLimitSection
import java.math.BigDecimal

internal class DepositLimitSaveLambda(
    private val limitType: LimitItem.PlayLimitType,
    private val viewModel: SyriNoViewModel,
    private val section: PlayLimitSection,
    private val period: BonusPeriod.LimitPeriodType
) {
    suspend operator fun CoroutineScope.invoke() {
        if (limitType == LimitItem.PlayLimitType.DEPOSIT_LIMIT) {
            viewModel.analyticsManager.trackEvent(AnalyticsEvent.DepositLimitSaved)
        }
        // Null when no limits have been loaded, which skips the save but still reloads and posts
        // the message.
        val limits = viewModel.limitsEvent.value?.first
        // throws NoSuchElementException when the loaded list has no limit of this type
        val matchedLimit = limits?.first { it.type == limitType.type }

        if (matchedLimit != null) {
            val statusText = viewModel.statusTexts[section]
            // Text such as "250.00" becomes BigDecimal 250.00. Missing text leaves the amount
            // null, and non-numeric text makes BigDecimal throw NumberFormatException.
            val amount = statusText?.let(::BigDecimal)
            val updatedLimit = LimitItem(
                matchedLimit.type,
                matchedLimit.title,
                matchedLimit.note,
                matchedLimit.action,
                matchedLimit.minimum,
                matchedLimit.maximum,
                amount,
                matchedLimit.id,
                matchedLimit.enabled
            )
            viewModel.setPlayLimitUseCase.userRepository.execute(updatedLimit, period)
        }

        viewModel.loadLimits()
        viewModel.messageEvent.postValue(R.string.play_limits_limit_saved)
    }
}
