package app.ui.components

/**
 * The image model of a dialog's banner, for the image loader: the banner's image address [text]
 * where one is given, else the image resource [badgeCount].
 */
class LimitAction(private val text: String, private val badgeCount: Int) : () -> Any? {
    override fun invoke(): Any? = text.ifEmpty { badgeCount }
}
