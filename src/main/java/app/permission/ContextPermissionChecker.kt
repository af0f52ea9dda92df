/*
 * Answers AuthService's permission check by asking ContextCompat whether the named permission is
 * granted to the context. Any other result yields false.
 */
package app.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.auth.AuthService

class ContextPermissionChecker(private val context: Context) : AuthService {

    override fun hasPermission(name: String): Boolean {
        return ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED
    }
}
