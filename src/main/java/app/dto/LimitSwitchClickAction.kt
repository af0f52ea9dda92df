package app.dto

/**
 * The body of a settings action that takes no options; it sends an empty JSON object.
 */
class LimitSwitchClickAction
