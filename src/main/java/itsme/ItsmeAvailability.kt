package itsme

/**
 * The itsme redirect that is still to be handled, as the lobby's and personal details' view model
 * definitions resolve it: the personal details screen reads it on loading and clears it.
 */
class ItsmeAvailability {
    private var pendingRedirect: String? = null

    fun read(): String? = pendingRedirect

    fun write(value: String?) {
        pendingRedirect = value
    }
}
