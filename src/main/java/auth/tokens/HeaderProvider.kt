package auth.tokens

/**
 * Values for the headers that every API request carries.
 */
interface HeaderProvider {
    fun getContentLanguage(): String
    fun getAppVersion(): String
}
