package app.session3

import app.auth.AuthService

/**
 * The permission use case over AuthService that a di6 definition builds. No code asks it for a member, so it has none.
 */
class PermissionUseCaseP(val permissionStatusProvider: AuthService)
