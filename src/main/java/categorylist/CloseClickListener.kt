package categorylist

import android.view.View

/**
 * A click on the sheet's title closes the sheet.
 */
class CloseClickListener(val fragment: CategoryListBottomSheet) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.dismissIfCancelable()
    }
}
