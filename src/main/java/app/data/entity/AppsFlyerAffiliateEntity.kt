/*
 * Holds the afSub1 and afSub2 strings, either of which may be null.
 */
package app.data.entity

data class AppsFlyerAffiliateEntity(
    val afSub1: String?,
    val afSub2: String?
)
