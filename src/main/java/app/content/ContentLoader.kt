package app.content

/**
 * The content loader that app.di6.appModule registers. No code asks it for a member, so it has none.
 */
class ContentLoader
