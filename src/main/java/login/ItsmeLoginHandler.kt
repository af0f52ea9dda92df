package login

/**
 * The itsme log-in handler that app.di4.ServiceModule2 registers as a singleton.
 */
class ItsmeLoginHandler : ItsmeLoginService
