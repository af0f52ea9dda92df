/*
 * Forwards a fragment's loading flag to its host activity, which must be a BaseBindingActivity.
 */
package app.base

class LoadingVisibilityCallback(private val fragment: BaseFragment<*, *>) : Function1<Boolean, Unit> {
    override fun invoke(isLoading: Boolean) {
        (fragment.activity as BaseBindingActivity<*, *>).setLoadingVisible(isLoading)
    }
}
