package app.services

/**
 * The service config store that app.di6.appModule registers. No code asks it for a member, so it has none.
 */
class ServiceConfigStore
