package app.variants

/**
 * Base of the app's build variants; [DefaultVariant] extends it.
 */
abstract class BaseVariant
