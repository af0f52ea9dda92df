package app.terms.sheet

import android.os.Bundle
import app.base.BindingDialogFragment
import com.pelvevan.app.R
import com.pelvevan.app.databinding.BottomSheetTermsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class BottomSheetTermsFragment : BindingDialogFragment<TermsViewModel, BottomSheetTermsBinding>(BottomSheetTermsBinding::inflate) {

    private val containerViewId: Int = R.id.bottom_sheet_nav_host_fragment
    /**
     * This holds a navigation graph resource and is exposed as graphId.
     */
    private val themeResId: Int = R.navigation.nav_graph_bottom_sheet_terms
    /**
     * requireArguments throws if the sheet was created without arguments.
     */
    override fun getNavArguments(): Bundle = requireArguments()
    override fun getNavHostId(): Int? = containerViewId
    override fun getGraphId(): Int? = themeResId

    internal val viewModel: TermsViewModel by viewModel()

    override fun getViewModel(): TermsViewModel = viewModel
}
