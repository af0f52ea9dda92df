/*
 * A final HomeViewModel implementation with an empty body and no fields.
 */
package app.marker;

import ui.HomeViewModel;

public final class EmptyMarkerSix implements HomeViewModel {
}
