package auth.tokens

/**
 * The app's title (its name and environment label) and the saved language, for notifications
 * and requests.
 */
interface Credentials2 {
    fun title(): String
    fun language(): String
}
