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
    val thirdParty: Boolean? = null,
) {
    /**
     * The preferences as the marketing screen sets them: push is its main switch, brands the mass
     * mailing. The parent and tick flags have no field in the server's request; that screen leaves
     * them null.
     */
    constructor(
        emailEnabled: Boolean?,
        parentSalesEnabled: Boolean?,
        parentPushEnabled: Boolean?,
        tickEnabled: Boolean?,
        mainEnabled: Boolean?,
        smsEnabled: Boolean?,
        phoneEnabled: Boolean?,
        brandsEnabled: Boolean?,
        thirdPartyEnabled: Boolean?,
    ) : this(
        email = emailEnabled,
        sms = smsEnabled,
        push = mainEnabled,
        massMail = brandsEnabled,
        call = phoneEnabled,
        thirdParty = thirdPartyEnabled,
    )
}
