package app.flow

/** True when the environment name is exactly "dev" or "uat" respectively. */
fun isDevEnvironment(environment: String) = "dev" == environment
/**
 * The match is exact and case-sensitive: "UAT" and " uat" give false.
 */
fun isUatEnvironment(environment: String) = "uat" == environment

/** True for the production environment, "prod" (the forms the forgot-password and login screens call). */
fun isBuildFlavor(environment: String) = "prod" == environment

fun isEnvironment(environment: String) = isBuildFlavor(environment)
