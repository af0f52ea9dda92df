package app.callback2

/**
 * Слушатель строковых сообщений.
 */
interface MessageListener {

    /**
     * Вызывается с новым сообщением.
     */
    fun onMessage(message: String)
}
