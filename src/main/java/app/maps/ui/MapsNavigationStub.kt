/*
 * Declares a class that implements Clock and adds no members of its own.
 */
package app.maps.ui

import app.analytics.Clock

class MapsNavigationStub : Clock
