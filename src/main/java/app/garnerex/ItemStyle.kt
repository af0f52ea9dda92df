package app.garnerex

/**
 * What a settings row shows at its end, in the order showPlayLimitRow reads: a switch, a chevron,
 * or the current value followed by a chevron.
 */
enum class ItemStyle {
    TOGGLE,
    ARROW,
    SELECT
}
