/*
 * Maps each requested PermissionType to its permission string and launches the fragment's
 * multi-permission launcher with them.
 */
package app.base

class PermissionRequestAction(private val fragment: BaseFragment<*, *>) : (Array<PermissionType>) -> Unit {
    override fun invoke(permissions: Array<PermissionType>) {
        fragment.permissionLauncher.launch(permissions.map { it.permission }.toTypedArray())
    }
}
