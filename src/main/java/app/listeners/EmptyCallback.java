/*
 * Implements Callback with no members of its own, so it relies on whatever the interface supplies.
 */
package app.listeners;

import app.callbacks.Callback;

public final class EmptyCallback implements Callback {
}
