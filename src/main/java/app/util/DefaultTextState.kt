package app.util

/**
 * Built by app.di4.PlayLimitRequest, which sets onCallback to an empty text.
 */
class DefaultTextState {
    var onCallback: String = ""
}
