/*
 * A final class implementing LayoutUpdater, with no members of its own.
 */
package app.marker;

import ui.LayoutUpdater;

public final class EmptyMarkerOne implements LayoutUpdater {
}
