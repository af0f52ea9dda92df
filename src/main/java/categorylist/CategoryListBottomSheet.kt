/*
 * Hosts the category list as a dialog: setupViews builds the list adapter and the header, and
 * observeViewModel pushes loaded options into that adapter and dismisses the sheet on the Close
 * event. dismissIfCancelable does not dismiss directly but posts Close, so that path closes the
 * sheet through the same observer.
 */
package categorylist

import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BindingDialogFragment
import app.casino.games.FilterOption
import app.ui2.observeInFragment
import com.pelvevan.casino.R
import com.pelvevan.casino.databinding.BottomSheetCategoryListBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class CategoryListBottomSheet : BindingDialogFragment<CategoryListBottomSheetViewModel, BottomSheetCategoryListBinding>(
    BottomSheetCategoryListBinding::inflate
), KoinComponent {

    /**
     * Resolved by Koin on first use, with the "casino_live" argument passed as the view model's
     * parameter, false when there are no arguments or the key is absent.
     */
    @get:JvmName("getSheetViewModel")
    private val viewModel: CategoryListBottomSheetViewModel by inject { parametersOf(arguments?.getBoolean("casino_live") ?: false) }
    override fun getViewModel(): CategoryListBottomSheetViewModel = viewModel

    /**
     * Read once, when setupViews creates the adapter, so it has to be set before then; a later
     * assignment never reaches the adapter.
     */
    var listener: ((FilterOption) -> Unit)? = null

    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModel) {
            navigation.observeInFragment(this@CategoryListBottomSheet) {
                when (it) {
                    CategoryListBottomSheetViewModel.Navigation.Close -> dismissAllowingStateLoss()
                }
            }

            // The cast relies on the adapter created in setupViews already being attached to the
            // list.
            homeCategories.observeInFragment(this@CategoryListBottomSheet) {
                (getBinding().recyclerView.adapter as CategoryListAdapter).submitList(it)
            }
        }
    }

    override fun setupViews() {
        with(getBinding().recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = CategoryListAdapter(listener, BottomSheetHost(this@CategoryListBottomSheet))
            setHasFixedSize(false)
        }

        with(getBinding()) {
            titleView.setOnClickListener(
                CloseClickListener(
                    fragment = this@CategoryListBottomSheet
                )
            )
            titleView.text = formatString(R.string.win_components_categories_sheet_header)
        }
    }

    override fun dismissIfCancelable() {
        viewModel.navigation.value = CategoryListBottomSheetViewModel.Navigation.Close
    }
}
