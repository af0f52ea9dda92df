package app.receiver

/**
 * The second type that app.di4.CoreModuleDefinition binds the TokenApi singleton to.
 */
interface ResultReceiver
