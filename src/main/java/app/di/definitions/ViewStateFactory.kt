package app.di.definitions

import app.viewstate.ViewState

/**
 * Returns a new ViewState on every call and reads neither argument.
 */
class ViewStateFactory : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(`$this$factory`: ie.a_2, it: fe.a_2): Any {
        return ViewState()
    }
}
