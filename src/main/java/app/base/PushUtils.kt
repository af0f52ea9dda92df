package app.base

import android.content.DialogInterface
import app.ui2.openAppSettings

/**
 * The settings button of the permission rationale alert: opens this app's page in the system
 * settings, where a permanently denied permission can be granted.
 */
class PushUtils(private val fragment: BaseFragment<*, *>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.requireActivity().openAppSettings()
    }
}
