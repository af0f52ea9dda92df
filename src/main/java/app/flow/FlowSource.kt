package app.flow

/** A source that holds a count; ClaimSuccessAction's second kind reads it. Nothing in the tree hands one in yet. */
interface FlowSource {
    val count: Int
}
