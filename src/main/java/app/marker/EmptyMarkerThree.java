/*
 * A final LayoutUpdater implementation with no members; it cannot be subclassed.
 */
package app.marker;

import ui.LayoutUpdater;

public final class EmptyMarkerThree implements LayoutUpdater {
}
