/*
 * A final LayoutUpdater implementation with an empty body, so it adds no state.
 */
package app.marker;

import ui.LayoutUpdater;

public final class EmptyMarkerFour implements LayoutUpdater {
}
