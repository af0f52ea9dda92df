package app.base

import com.pelvevan.app.databinding.FragmentTransactionSummaryBinding

/**
 * With options 0, value must be a Throwable; with any other value the fragment's binding must be a
 * FragmentTransactionSummaryBinding and value a Boolean refreshing flag.
 */
class FragmentErrorOrRefreshCallback(private val fragment: BaseFragment<*, *>, private val options: Int) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (options) {
            0 -> fragment.handleFragmentError(value as Throwable)
            else -> (fragment.binding as FragmentTransactionSummaryBinding).refreshLayout.isRefreshing = (value as Boolean)
        }
    }

}
