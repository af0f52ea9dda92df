package app.environment

/**
 * The build the app runs in, as the messaging SDK's logger (`app.logging2.CioLogger`) is handed it;
 * the logger reads nothing from it.
 */
interface BuildEnvironment
