package testing

import timber.log.Timber

/** Writes the test-build log lines to the app's log. */
class TestingHandler : TestingProvider {
    override fun log(message: String) {
        Timber.d(message)
    }
}
