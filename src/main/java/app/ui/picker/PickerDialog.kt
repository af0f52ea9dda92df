package app.ui.picker

import android.app.Dialog
import android.content.Context

/**
 * A plain dialog whose content the caller sets (the loading indicator, for one).
 */
class PickerDialog(context: Context) : Dialog(context)
