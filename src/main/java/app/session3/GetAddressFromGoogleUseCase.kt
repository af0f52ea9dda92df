package app.session3

/**
 * Handed to LocationStatusProvImpl by the DI graph; the provider calls none of its members.
 */
class GetAddressFromGoogleUseCase
