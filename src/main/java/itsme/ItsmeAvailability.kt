package itsme

import java.util.concurrent.atomic.AtomicReference

/**
 * The itsme code (the whole redirect link) that a deep link brought and that is still to be
 * handled, one for the app: the lobby stores it (its view model's itsmeResponse), the personal
 * details screen reads it on loading and clears it.
 */
class ItsmeAvailability : AtomicReference<String?>(null) {

    fun read(): String? = get()

    fun write(value: String?) = set(value)
}
