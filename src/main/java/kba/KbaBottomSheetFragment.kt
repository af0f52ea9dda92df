/*
 * Dialog fragment that hosts its own navigation graph in kba_bottom_sheet_container and closes
 * itself through its view model. A cancel request does not dismiss directly: dismissIfCancelable
 * posts Navigation.Dismiss to the navigation event, which observeViewModel routes to
 * DismissOnNavigation, and that calls dismissAllowingStateLoss on the fragment.
 */
package kba

import androidx.annotation.IdRes
import androidx.annotation.NavigationRes
import app.ui2.observeInFragment
import com.pelvevan.app.R
import com.pelvevan.app.databinding.BottomSheetKbaBinding
import app.base.BindingDialogFragment
import kba.KbaBottomSheetViewModel.Navigation
import org.koin.androidx.viewmodel.ext.android.viewModel

class KbaBottomSheetFragment : BindingDialogFragment<KbaBottomSheetViewModel, BottomSheetKbaBinding>(
    BottomSheetKbaBinding::inflate
) {
    internal val viewModel: KbaBottomSheetViewModel by viewModel()

    override fun getViewModel(): KbaBottomSheetViewModel = viewModel

    @IdRes
    override fun getNavHostId(): Int? = R.id.kba_bottom_sheet_container

    @NavigationRes
    override fun getGraphId(): Int? = R.navigation.kba_bottom_sheet_fragment

    override fun setupViews() = Unit

    override fun observeViewModel() {
        // Keeps the base class's observers before adding the navigation one.
        super.observeViewModel()
        observeInFragment(
            viewModel.navigation,
            DismissOnNavigation(
                1,
                this,
                KbaBottomSheetFragment::class.java,
                "onNavigation",
                "onNavigation(Lcom/pelvevan/app/screens/mainmenu/main/kba/KbaBottomSheetViewModel\$Navigation;)V",
                0
            )
        )
    }

    override fun dismissIfCancelable() {
        viewModel.navigation.value = Navigation.Dismiss
    }

    /**
     * Function object bound to this fragment; of its constructor arguments only the receiver is
     * used.
     */
    class DismissOnNavigation(
        arity: Int,
        private val receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int
    ) : (Navigation) -> Unit {
        override fun invoke(navigation: Navigation) {
            val fragment = receiver as KbaBottomSheetFragment
            // The when is exhaustive over the sealed Navigation, so a new subtype needs a branch
            // here before this compiles.
            return when (navigation) {
                Navigation.Dismiss -> fragment.dismissAllowingStateLoss()
            }
        }
    }

}
