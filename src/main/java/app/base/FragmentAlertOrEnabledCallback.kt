package app.base

import android.app.AlertDialog
import app.onboarding.OnboardingCancelListener
import com.pelvevan.app.databinding.FragmentTransactionSummaryBinding
import com.pelvevan.featurecommon.R

/**
 * With options 0, value must be a PermissionType and an alert with settings and close buttons is
 * shown; any other value needs a fragment whose binding is a FragmentTransactionSummaryBinding and a Boolean that enables refresh.
 */
class FragmentAlertOrEnabledCallback(private val fragment: BaseFragment<*, *>, private val options: Int) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (options) {
            0 -> fragment.apply {
                val type = (value as PermissionType)
                val positiveButtonClick = formatString(R.string.settings_button)
                val negativeButtonClick = formatString(R.string.close_button)
                AlertDialog.Builder(activity)
                    .setMessage(formatString(type.messageRes))
                    .setPositiveButton(positiveButtonClick, PushUtils(fragment))
                    .setNegativeButton(negativeButtonClick, OnboardingCancelListener())
                    .show()


            }

            else -> (fragment.binding as FragmentTransactionSummaryBinding).refreshLayout.isEnabled = (value as Boolean)
        }
    }

}
