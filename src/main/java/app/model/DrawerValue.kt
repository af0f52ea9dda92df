package app.model

/** State of the auth bottom sheet. */
enum class DrawerValue {
    None,
    Opened,
}
