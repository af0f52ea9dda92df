/*
 * Wraps ChangeAddressViewModel.setLoading as a suspend function value, passing the loading flag
 * straight through.
 */
package app.changeaddress

import com.pelvevan.app.screens.mainmenu.main.changeaddress.ChangeAddressViewModel

class BooleanSuspendReference(private val outer: ChangeAddressViewModel) : suspend (Boolean) -> Unit {
    override suspend fun invoke(p1: Boolean) = outer.setLoading(p1)
}
