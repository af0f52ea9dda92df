package app.user

/**
 * The user exclusion provider that app.di6.appModule registers. No code asks it for a member, so it has none.
 */
class UserExclusionProvider
