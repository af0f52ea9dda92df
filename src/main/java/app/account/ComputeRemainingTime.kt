/*
 * Packs VIP progress into a VipTierProgress dialog state and sends it through the view model's
 * screen source, where ScreenContent's handler shows it in the progress dialog. A days, hours and
 * minutes breakdown is attempted only while the view model holds a VIP progress value, and any
 * exception leaves it null.
 */
package app.account

import app.confetti.LoadState
import java.time.Duration
import java.time.ZonedDateTime

class ComputeRemainingTime(private val viewModel: MainViewModel) {
    suspend fun invoke() {
        var timeDiff: VipClubState.DaysHoursMinutes? = null

        if (viewModel.vipProgress.value != null) {
            try {
                val now = ZonedDateTime.now()
                // No target date is available here, so the remaining time ends up null
                val targetDate: ZonedDateTime? = null
                val duration = Duration.between(now, targetDate)

                val days = duration.toDays()
                // Days, hours and minutes are taken off in turn, so 27 hours 5 minutes gives 1, 3
                // and 5.
                val hours = duration.minusDays(days).toHours()
                val minutes = duration.minusDays(days).minusHours(hours).toMinutes()

                timeDiff = VipClubState.DaysHoursMinutes(
                    days = days.toString(),
                    hours = hours.toString(),
                    minutes = minutes.toString()
                )
            } catch (_: Exception) {
                // Use defaults on error
            }
        }

        // When progress is present the withdrawal and tier fields stay null; when it is absent
        // both are LoadState.NONE.
        val vipProgressData = MainViewModel.VipProgressData(
            availableWithdrawal = if (viewModel.vipProgress.value != null) null else LoadState.NONE,
            currentTier = if (viewModel.vipProgress.value != null) null else LoadState.NONE,
            staffContact = timeDiff,
            loyaltyLevel = "",
            totalPoints = 0,
            tokenAmount = viewModel.tokenSource.repository.getToken()
        )
        viewModel.screenSource.send(MainViewModel.DialogState.VipTierProgress(vipProgressData))
    }
}
