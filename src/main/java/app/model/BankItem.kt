/*
 * Pairs a bank's id, name and code; toString returns just the name.
 */
package app.model

data class BankItem(
    val id: Long,
    val name: String,
    val code: String
) {
    override fun toString(): String {
        return name
    }
}
