package app.session3

import app.auth.AuthService

/**
 * The permission use case over AuthService that CasinoDatabaseProvider's kind 0 builds. No code asks it for a member, so it has none.
 */
class PermissionUseCaseL(val permissionStatusProvider: AuthService)
