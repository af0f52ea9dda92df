/*
 * Specializes ResourceCache to a nullable UserStatus with no dispatcher argument.
 */
package app.preferences

import app.account2.UserStatus
import app.store.ResourceCache

internal abstract class UserStatusStoreBase() : ResourceCache<UserStatus?>()
