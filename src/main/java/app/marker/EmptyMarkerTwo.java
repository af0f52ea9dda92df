/*
 * An empty final class whose only trait is implementing LayoutUpdater.
 */
package app.marker;

import ui.LayoutUpdater;

public final class EmptyMarkerTwo implements LayoutUpdater {
}
