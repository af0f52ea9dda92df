package app.text

object TextUtils2 {
    /**
     * Returns [prefix] followed by [value]; a null value is written as "null".
     */
    fun buildLabel(value: Any?, prefix: String): String = prefix + value
}
