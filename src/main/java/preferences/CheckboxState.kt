package preferences

/**
 * The player's communication preferences. A null field is left as it is; only the fields that are
 * set are changed.
 */
data class CheckboxState(
    val email: Boolean? = null,
    val sms: Boolean? = null,
    val push: Boolean? = null,
    val massMail: Boolean? = null,
    val smartMail: Boolean? = null,
    val call: Boolean? = null,
)
