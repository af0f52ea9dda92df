package ui

/** A marker that layout slots implement; it declares no members. */
interface LayoutUpdater
