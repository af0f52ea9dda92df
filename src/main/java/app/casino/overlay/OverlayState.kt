package app.casino.overlay

import app.casino.toolbar.ToolbarVisibility

/**
 * The game toolbar as the screen shows it: expanded (all its controls) or collapsed (only the
 * expand button), and what it shows while expanded.
 */
data class OverlayState(val isExpanded: Boolean, val data: ToolbarVisibility)
