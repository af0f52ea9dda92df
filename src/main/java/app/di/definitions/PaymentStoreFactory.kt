package app.di.definitions

import app.auth.bottomsheet.ShowNavigationArgs

/**
 * Returns a new ShowNavigationArgs on every call; neither argument is read.
 */
class PaymentStoreFactory : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(`$this$factory`: ie.a_2, it: fe.a_2): Any {
        return ShowNavigationArgs()
    }
}
