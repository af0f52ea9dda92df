package app.onboarding

import android.content.DialogInterface

/**
 * Closes the dialog whose negative button was pressed.
 */
class OnboardingCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
