/*
 * Runs one of three callbacks chosen by the branch number. Branch 0 publishes the view model's
 * address list, paired with the current selection, to addressSelection. Branch 1 and the other
 * branches remove underlining from a TextPaint and set its color from a resource. Branch 1 reads
 * that resource through a CredentialsFragment's context, and the others through a
 * ContactUsCallItemView's context.
 */
package app.changeaddress

import android.text.TextPaint
import com.pelvevan.app.screens.auth.multiselect.login.CredentialsFragment
import com.pelvevan.app.screens.mainmenu.main.changeaddress.ChangeAddressFragment
import com.pelvevan.app.screens.mainmenu.main.help.contactus.view.ContactUsCallItemView

class PairPublisherLambda(private val outer: Any?, private val branch: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (branch) {
            0 -> {
                val vm = (outer as ChangeAddressFragment).viewModel
                // The second element is null when selectProvince found no country matching the
                // user, so observers must accept a missing selection.
                vm.addressSelection.setValue(Pair(vm.addresses, vm.addressLiveData.value))
            }
            1 -> {
                val paint = input as TextPaint
                paint.isUnderlineText = false
                paint.color = (outer as CredentialsFragment).requireContext().getColor(2131101016)
            }
            else -> {
                val paint = input as TextPaint
                paint.isUnderlineText = false
                paint.color = (outer as ContactUsCallItemView).context.getColor(2131101018)
            }
        }
    }
}
