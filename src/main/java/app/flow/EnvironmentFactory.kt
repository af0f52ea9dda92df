package app.flow

/**
 * The build checks that take an environment name. The Maven build has a single build type, so
 * the debug and release forms give the same answer: true for the production environment.
 */
object EnvironmentFactory {
    fun isProdDebug(environment: String) = isBuildFlavor(environment)

    fun isProdRelease(environment: String) = isBuildFlavor(environment)
}
