/*
 * Click listener that takes the WrappedBottomSheet's view model from its viewModel holder and
 * passes Navigation.Deposit to the navigation channel's j.
 */
package app.mainmenu.handlers

import android.view.View
import com.pelvevan.app.screens.mainmenu.WrappedBottomSheet
import com.pelvevan.app.screens.mainmenu.WrappedBottomSheetViewModel

class LazyViewModelClickListener(private val owner: WrappedBottomSheet): (View) -> Unit {
    override fun invoke(view: View) {
        // The cast throws if the holder's value is not a WrappedBottomSheetViewModel.
        val v = owner.viewModel.value as WrappedBottomSheetViewModel
        v.navigationChannel.j(WrappedBottomSheetViewModel.Navigation.Deposit)
    }
}
