package app.limits

/** The communication preferences, as MainApi.updateAccountLimit takes them. */
typealias AccountLimit = preferences.CheckboxState
