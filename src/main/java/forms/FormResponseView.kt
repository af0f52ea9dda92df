/*
 * Vertical padded layout that shows one child view per field response and rebuilds them on every
 * render. render applies the update function to the stored rendering and clears all children. It
 * then adds a GameDao per response, sets that response's title and response text on the child's
 * rendering, and lays the child out full width with equal margins.
 */
package forms

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import rendering.Renderer
import ui.applyOutlinedBoxBackground

class FormResponseView(context: Context) :
    LinearLayout(context, null, 0, 0),
    Renderer<FormResponseRendering> {
    private var state: FormResponseRendering

    private val margin = resources.getDimensionPixelOffset(R.dimen.standard_column_margin)

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setPadding(margin, margin, margin, margin)
        // Must be set before render, which reads it; the default rendering holds no responses, so
        // the first render adds nothing.
        state = FormResponseRendering()
        clipChildren = true
        orientation = VERTICAL
        applyOutlinedBoxBackground(0, 3, 0f)
        render { it }
    }

    override fun render(renderingUpdate: (FormResponseRendering) -> FormResponseRendering) {
        state = state.run(renderingUpdate)
        // Without this, each render would append duplicates of every response view.
        removeAllViews()
        state.responseState.fieldResponses.forEach { r ->
            addView(
                GameDao(context).apply {
                    render { fieldResponseRendering ->
                        val builder = FieldResponseRendering.Builder()
                        builder.state = fieldResponseRendering.state
                        builder.state = builder.state.copy(
                            title = r.title,
                            response = r.response
                        )
                        FieldResponseRendering(builder)
                    }
                },
                LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(margin, margin, margin, margin)
                }
            )
        }
    }
}
