package app.account3

import app.itemlist.PasswordRequirement

/**
 * Password validation requirements for account security.
 *
 * @property criteria List of password criteria with their mandatory status.
 * @property minOptionalCriteriaCount Minimum number of optional criteria that must be met.
 *                                    For example, if minOptionalCriteriaCount is 1 and there are
 *                                    3 optional criteria, at least 1 of those 3 must be satisfied.
 */
data class PasswordRequirements(
    val criteria: List<PasswordCriteria>,
    val minOptionalCriteriaCount: Int = 0
) {
    /**
     * isMandatory defaults to true, so a criterion listed without it never counts toward
     * minOptionalCriteriaCount; only entries built with false are optional.
     */
    data class PasswordCriteria(
        val rule: PasswordRequirement,
        val isMandatory: Boolean = true
    )
}
