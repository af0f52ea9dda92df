package withdrawal.ws

/**
 * The "registration_step_changed" websocket message: a registration step changed. Its arrival is the event; no field of it is read.
 */
class RegistrationStepPayload
