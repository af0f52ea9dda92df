package app.contactus.widgets

import android.content.Context
import android.widget.LinearLayout
import app.ui.binding.DualLinearBinding

/**
 * A LinearLayout that holds an optional [binding].
 */
class BindingHolderLayout(context: Context) : LinearLayout(context) {
	/**
	 * Null until a binding is assigned, so callers must check before use.
	 */
	var binding: DualLinearBinding? = null
}
