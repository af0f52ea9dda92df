package testing

/** Takes the test-build log lines that the websocket handlers and the user repository write. */
interface TestingProvider {
    fun log(message: String)
}
