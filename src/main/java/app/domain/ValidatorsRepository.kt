package app.domain

/**
 * Validator lookups; the app calls none yet.
 */
interface ValidatorsRepository
