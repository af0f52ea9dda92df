/*
 * A final, body-less LayoutUpdater implementation that declares no fields or methods.
 */
package app.marker;

import ui.LayoutUpdater;

public final class EmptyMarkerFive implements LayoutUpdater {
}
