package app.ui2

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import androidx.annotation.StringRes
import com.pelvevan.app.R

/** Labels a list dialog's action button (R.id.actionButton) with the translated text of textRes. */
fun Dialog.applyStyle(context: Context, @StringRes textRes: Int) {
    findViewById<TextView>(R.id.actionButton)?.text = context.getLocalizedString(textRes)
}
