/*
 * Wraps ChangeAddressViewModel.postError as a suspend function value, passing each Throwable
 * straight through unchanged.
 */
package app.changeaddress

import com.pelvevan.app.screens.mainmenu.main.changeaddress.ChangeAddressViewModel

class FailureSuspendReference(private val outer: ChangeAddressViewModel) : suspend (Throwable) -> Unit {
    override suspend fun invoke(p1: Throwable) = outer.postError(p1)
}
