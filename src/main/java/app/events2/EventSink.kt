/*
 * This is the write side for navigation events: callers pass a NavigationTarget to post.
 */
package app.events2

import app.model.NavigationTarget

interface EventSink {
    fun post(event : NavigationTarget)
}
