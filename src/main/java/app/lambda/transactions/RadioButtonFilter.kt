/*
 * Predicate that returns true only for RadioButton views, and false for null or any other view.
 */
package app.lambda.transactions

import android.view.View
import android.widget.RadioButton

object RadioButtonFilter : Function1<View?, Boolean> {
    override fun invoke(view: View?): Boolean {
        return view is RadioButton
    }
}
