package app.util

import ui.text.TextHolder

/**
 * The text holder that app.di4.PlayLimitRequest builds (kind 0) and ServiceModule2 registers as
 * TextHolder; the definition starts it with an empty text through onCallback.
 */
class DefaultTextState : TextHolder {
    override var text: String = ""

    var onCallback: String
        get() = text
        set(value) {
            text = value
        }
}
