package app.register.consent

import android.view.View

/** A view's click listener that runs [action], for callers that hold a plain function. */
class FunctionClickListener(private val action: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View) = action()
}
