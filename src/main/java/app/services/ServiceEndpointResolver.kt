package app.services

/**
 * The service endpoint resolver that app.di6.appModule registers. No code asks it for a member, so it has none.
 */
class ServiceEndpointResolver
