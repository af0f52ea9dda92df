/*
 * Forwards each collapse flag to the view model's collapse handler.
 */
package app.account

suspend fun MainViewModel.collectToggle(collapse: Boolean) {
    onCollapseChanged(collapse)
}
