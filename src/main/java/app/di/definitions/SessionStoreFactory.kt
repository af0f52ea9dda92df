package app.di.definitions

import app.account3.AccountSettingsConfig

/**
 * Returns a new AccountSettingsConfig on every call; neither argument is read.
 */
class SessionStoreFactory : Function2<ie.a_2, fe.a_2, Any> {
    override fun invoke(`$this$single`: ie.a_2, it: fe.a_2): Any {
        return AccountSettingsConfig()
    }
}
