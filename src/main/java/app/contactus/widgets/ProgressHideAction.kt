/*
 * No-argument callback that hides the bound item's progress bar each time it runs.
 */
package app.contactus.widgets

import app.ui.binding.RadioItemBinding
import app.ui2.gone

class ProgressHideAction(
	private val binding: RadioItemBinding,
) : () -> Unit {
	override fun invoke() {
		binding.itemProgress.gone()
	}
}
