/*
 * Returns the given choice input unchanged, as an identity transform.
 */
package forms

object FieldRenderingIdentity : (FieldInput.Choice) -> FieldInput.Choice {
    override fun invoke(input: FieldInput.Choice): FieldInput.Choice {
        return input
    }
}
