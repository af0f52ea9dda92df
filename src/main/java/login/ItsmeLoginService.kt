package login

/**
 * The itsme log-in service type that app.di4.ServiceModule2 binds its handler to.
 */
interface ItsmeLoginService
