package app.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pelvevan.app.R

/**
 * The onboarding steps in their order; the onboarding screen moves from one to the next, showing
 * each step's title, subtitle, button label and icon.
 */
enum class ActionEvent(@StringRes val title: Int, @StringRes val subtitle: Int, @StringRes val label: Int, @DrawableRes val iconRes: Int) {
    STEP_ONE(R.string.onboarding_title_step1, R.string.onboarding_title_desc_step1, R.string._continue, 2131231186),
    STEP_TWO(R.string.notification_registration_body_2, R.string.notification_registration_body, R.string._continue, 2131231187),
    STEP_THREE(R.string.app_onboarding_title_5, R.string.appupdate_tracknotificationandtext, R.string._continue, 2131231188)
}
