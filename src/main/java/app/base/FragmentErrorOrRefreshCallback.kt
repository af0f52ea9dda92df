package app.base

import com.pelvevan.app.screens.mainmenu.main.transactionsummary.TransactionSummaryFragment
import app.ui.binding.RefreshListBinding

/**
 * With options 0, value must be a Throwable; with any other value the fragment must be a
 * TransactionSummaryFragment and value a Boolean refreshing flag.
 */
class FragmentErrorOrRefreshCallback(private val fragment: BaseFragment, private val options: Int) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (options) {
            0 -> fragment.handleFragmentError(value as Throwable)
            else -> (fragment as TransactionSummaryFragment).binding<RefreshListBinding>().refreshLayout.isRefreshing = (value as Boolean)
        }
    }

}
