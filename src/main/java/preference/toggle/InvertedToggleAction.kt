package preference.toggle

/**
 * The captured flag never changes, so every call reports the same value.
 */
class InvertedToggleAction(
    private val onToggle: (Boolean) -> Unit,
    private val inverted: Boolean,
) : () -> Unit {
    // Reports the flipped state of the captured value.
    override fun invoke() {
        onToggle(!inverted)
    }
}
