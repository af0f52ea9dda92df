package ui.util

/**
 * Returns a debounce click that ignores clicks at the same view if they follow within 500 ms.
 *
 * @param onClick (action) to invoke when view is clicked.
 */
internal fun debounceClick(onClick: () -> Unit): DebouncedClickListener =
    DebouncedClickListener(500L, onClick)
