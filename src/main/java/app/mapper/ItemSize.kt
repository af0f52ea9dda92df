/*
 * Carousel item size; MessageMapper picks LARGE only for the DTO string "large", else COMPACT.
 */
package app.mapper

internal enum class ItemSize {
    COMPACT,
    LARGE,
    ;
}
