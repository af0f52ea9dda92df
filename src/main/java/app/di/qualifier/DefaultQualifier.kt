package app.di.qualifier

/**
 * Qualifiers that tell the app's two SharedPreferences beans apart: the plain one and the
 * secured one.
 */
enum class DefaultQualifier {
    DEFAULT,
    SECURED
}
