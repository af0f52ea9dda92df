// Stand-in for the support-chat SDK's view state of a form field (the SDK's UI, which no registry
// serves). Written from the calls of the tree's chat internals (app/event, forms) only.
package viewstate

/** The state a form field view shows, taken from its [Builder] once. */
class ViewState(builder: Builder) {
    val field: ViewStateField = builder.field

    class Builder {
        var field: ViewStateField = ViewStateField()
    }
}

/** A form field as it is shown: its label and, once it has one, its status. */
data class ViewStateField(val label: String = "", val status: FieldStatus? = null) {
    class Builder {
        var field: ViewStateField = ViewStateField()

        fun setStatus(status: FieldStatus) {
            field = field.copy(status = status)
        }
    }
}

/** How a field's value fared: an answer received that failed. */
enum class FieldStatus {
    INBOUND_FAILED,
}
