package app.viewmodel

/**
 * A plain object whose monitor guards a registry's state.
 */
internal class LockObject
