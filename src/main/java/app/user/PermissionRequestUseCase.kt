package app.user

/**
 * The permission request use case that app.di6.appModule registers. No code asks it for a member, so it has none.
 */
class PermissionRequestUseCase
