/*
 * Returns the receiver's simple class name, cut to 23 characters at most.
 */
package app.ixnelia

fun Any.logTag(): String {
    var simpleName = javaClass.simpleName
    if (simpleName.length > 23) {
        simpleName = simpleName.substring(0, 23)
    }
    return simpleName
}
