/*
 * Adapts a one-string callback to a three-argument action, fixing the field name and passing
 * false.
 */
package app.registration5

internal class FalseCallbackAdapter(
    private val action: (String, String, Boolean) -> Unit,
    private val fieldName: String
) : (String) -> Unit {

    override fun invoke(p1: String) {
        action(
            fieldName,
            p1,
            false
        )
    }
}
