package app.flow

/** True when the environment name is exactly "dev" or "uat" respectively. */
val String.isDevEnvironment get() = "dev" == this
/**
 * The match is exact and case-sensitive: "UAT" and " uat" give false.
 */
val String.isUatEnvironment get() = "uat" == this
