/*
 * One selectable value, optionally linked to a parent by id and name.
 */
package app.registration3

data class StepItemValue(
    val id: String,
    val name: String,
    val parentId: String?,
    val parentName:String?
)
