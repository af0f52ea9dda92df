package strings

/**
 * The text without invisible characters (zero-width spaces and joiners, byte-order marks, control
 * characters) and without whitespace other than the plain space, so a pasted name keeps only what
 * is seen; spaces between words stay.
 */
fun String.removeInvisibleAndWhitespace(): String = filterNot { c ->
    when (Character.getType(c).toByte()) {
        Character.FORMAT, Character.CONTROL -> true
        else -> c != ' ' && (c.isWhitespace() || Character.isSpaceChar(c))
    }
}
