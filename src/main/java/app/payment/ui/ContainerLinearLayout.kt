/*
 * A plain LinearLayout that carries a pair binding.
 */
package app.payment.ui

import android.content.Context
import android.widget.LinearLayout
import app.ui.binding.LinearLayoutPairBinding

internal class ContainerLinearLayout(context: Context) : LinearLayout(context) {

    /**
     * Must be assigned before it is first read, or it throws.
     */
    lateinit var binding: LinearLayoutPairBinding
}
