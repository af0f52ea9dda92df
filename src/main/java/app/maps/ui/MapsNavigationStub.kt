package app.maps.ui

import app.core.Clock

/**
 * Has no body, so Clock can declare no abstract members.
 */
class MapsNavigationStub : Clock
