/*
 * Contract for a source that supplies an ordered list of label strings.
 */
package app.auth.contract

interface LabelProvider {
    fun getLabels(): List<String>
}
