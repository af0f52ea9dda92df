/*
 * Contract for a receiver of auth destinations, with clearing and resetting.
 */
package app.authstatus

import auth.AuthDestination

interface EventSink {
    fun send(destination: AuthDestination)

    fun clear()

    fun reset()
}
