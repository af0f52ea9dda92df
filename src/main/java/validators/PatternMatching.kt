package validators

/** True when [value] is non-null and matches [pattern] as a whole. */
internal fun matchesPattern(value: String?, pattern: String): Boolean =
    value != null && Regex(pattern).matches(value)
