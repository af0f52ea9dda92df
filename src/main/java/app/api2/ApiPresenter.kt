package app.api2

/**
 * The validators service. The app makes no validator calls through it yet.
 */
interface ApiPresenter
