/*
 * Wraps an Android RenderNode as a drawing layer. Most setters store the value in a field and
 * forward it to the node, and the matching getters return the stored field rather than querying
 * the node. K records drawing into the node between beginRecording and endRecording, with the
 * shared canvas holder pointed at the recording canvas; k then draws the recorded node into a
 * target canvas. updateClipState combines the outline flag set by C with the clip flag set by t.
 * The companion helper applies compositing setup at construction and from H.
 */
package graphics.layer

import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.RecordingCanvas
import android.graphics.RenderNode
import android.os.Build
import graphics.layer.A_2
import graphics.layer.B_2
import graphics.layer.C_2
import graphics.layer.D_2
import graphics.layer.E_2
import graphics.layer.F_2
import graphics.layer.G_2
import graphics.layer.H_2
import graphics.layer.I_2
import graphics.layer.V_2
import graphics.layer.b_2
import graphics.layer.c_2
import graphics.layer.e_2
import graphics.layer.f_2
import graphics.layer.i_2
import graphics.layer.j_2
import graphics.layer.l_2
import graphics.layer.n_2
import graphics.layer.o_2
import graphics.layer.q_2
import graphics.layer.r_2
import graphics.layer.s_2
import graphics.layer.t_2
import graphics.layer.u_2
import graphics.layer.v_2
import graphics.layer.w_2
import graphics.layer.x_2
import graphics.layer.y_2
import graphics.layer.z_2

class RenderNodeLayer : f_2 {
    val canvasHolder = p0.S_2()
    val drawParams = r0.a_2()
    val renderNode: RenderNode = B_2.a()
    /**
     * Packed layer size set by o and written into the draw context in K. It stays 0 until o runs,
     * so o should be called before K.
     */
    var size: Long = 0L

    init {
        A_2.a(renderNode)
        // Strategy 0 here matches the compositingStrategy field's initial value.
        applyCompositingStrategy(renderNode, 0)
    }

    var alpha = 1.0f
    val blendMode = 3
    var scaleX = 1.0f
    var scaleY = 1.0f
    var ambientShadowColor: Long = p0.Y_2.b
    var spotShadowColor: Long = p0.Y_2.b
    /**
     * Field defaults such as this one are not pushed to the node at construction. Getters report
     * them until the matching setter runs.
     */
    var cameraDistance = 8.0f
    var compositingStrategy = 0
    var matrix: Matrix? = null
    var hasOutline = false
    var translationX = 0f
    var translationY = 0f
    var translationZ = 0f
    var rotationX = 0f
    var rotationY = 0f
    var rotationZ = 0f
    var clipEnabled = false
    /**
     * clipApplied and clipToOutline remember what was last sent to the node, so updateClipState
     * calls the node only when a flag changes.
     */
    var clipApplied = false
    var clipToOutline = false

    override fun A(): Int {
        return blendMode
    }

    override fun B(): Float {
        return scaleX
    }

    override fun C(outline: Outline?, outlineSize: Long) {
        n_2.a(renderNode, outline)
        // Only nullness matters here. Setting a null outline while clipping is on moves clipping
        // back to bounds.
        hasOutline = outline != null
        updateClipState()
    }

    override fun D(pivotOffset: Long) {
        // When o0.f_2.d accepts the offset, w_2.a replaces setting explicit pivot values.
        // Otherwise o0.e_2.d and o0.e_2.e split the offset into two values.
        if (o0.f_2.d(pivotOffset)) {
            w_2.a(renderNode)
        } else {
            x_2.a(renderNode, o0.e_2.d(pivotOffset))
            y_2.a(renderNode, o0.e_2.e(pivotOffset))
        }
    }

    override fun E(): Float {
        return translationY
    }

    override fun F(): Float {
        return translationX
    }

    override fun G(): Float {
        return rotationX
    }

    override fun H(compositingStrategy: Int) {
        this.compositingStrategy = compositingStrategy
        // The field keeps the requested strategy even when the node receives 1 instead, so n()
        // reports the request rather than what was applied.
        if (!b_2.a(compositingStrategy, 1) && p0.I_2.a(blendMode, 3)) {
            applyCompositingStrategy(renderNode, this.compositingStrategy)
        } else {
            applyCompositingStrategy(renderNode, 1)
        }
    }

    override fun I(): Float {
        return translationZ
    }

    override fun J(): Float {
        return scaleY
    }

    override fun K(density: e1.d_2, layoutDirection: e1.s_2, layer: e_2, block: c_2) {
        val scope = drawParams
        // endRecording sits in finally, so the node leaves recording mode even if block throws.
        val canvas: RecordingCanvas = renderNode.beginRecording()
        try {
            val holder = canvasHolder
            val androidCanvas = holder.a
            // The holder's canvas is swapped for the recording canvas while drawing.
            val previousCanvas = androidCanvas.a
            androidCanvas.a = canvas
            val drawContext = scope.b
            drawContext.g(density)
            drawContext.i(layoutDirection)
            // The draw context is filled before block runs, so the block sees the current density,
            // direction, layer and size.
            drawContext.b = layer
            drawContext.j(size)
            drawContext.f(androidCanvas)
            block.invoke(scope)
            // Restoring the previous canvas stops the holder from pointing at the recording canvas
            // after the recording ends.
            holder.a.a = previousCanvas
        } finally {
            renderNode.endRecording()
        }
    }

    // Clips to bounds while no outline is set, otherwise to the outline.
    fun updateClipState() {
        // For example, with clip on and no outline, bounds clipping turns on. Setting an outline
        // then turns bounds clipping off and outline clipping on, which makes two node calls.
        val clip = clipEnabled
        val clipBounds = clip && !hasOutline
        val clipOutline = clip && hasOutline
        if (clipBounds != clipApplied) {
            clipApplied = clipBounds
            I_2.a(renderNode, clipBounds)
        }
        if (clipOutline != clipToOutline) {
            clipToOutline = clipOutline
            j_2.a(renderNode, clipOutline)
        }
    }

    override fun a(): Float {
        return alpha
    }

    override fun b(alpha: Float) {
        this.alpha = alpha
        l_2.a(renderNode, alpha)
    }

    override fun c(translationY: Float) {
        this.translationY = translationY
        i1.P_2.a(renderNode, translationY)
    }

    override fun d(scaleX: Float) {
        this.scaleX = scaleX
        o_2.a(renderNode, scaleX)
    }

    override fun e(cameraDistance: Float) {
        this.cameraDistance = cameraDistance
        z_2.a(renderNode, cameraDistance)
    }

    override fun f(rotationX: Float) {
        this.rotationX = rotationX
        v_2.a(renderNode, rotationX)
    }

    override fun g(rotationY: Float) {
        this.rotationY = rotationY
        E_2.a(renderNode, rotationY)
    }

    override fun h() {
        // Below API level 31 this does nothing.
        if (Build.VERSION.SDK_INT >= 31) {
            V_2.a.a(renderNode, null)
        }
    }

    override fun i(rotationZ: Float) {
        this.rotationZ = rotationZ
        F_2.a(renderNode, rotationZ)
    }

    override fun j(scaleY: Float) {
        this.scaleY = scaleY
        i_2.a(renderNode, scaleY)
    }

    override fun k(canvas: p0.Q_2) {
        // Draws whatever was last recorded by K. After m, nothing is drawn until K records again.
        p0.t_2.a(canvas).drawRenderNode(renderNode)
    }

    override fun l(translationX: Float) {
        this.translationX = translationX
        D_2.a(renderNode, translationX)
    }

    override fun m() {
        renderNode.discardDisplayList()
    }

    override fun n(): Int {
        return compositingStrategy
    }

    override fun o(x: Int, y: Int, layerSize: Long) {
        // The upper 32 bits of layerSize are added to x and the lower 32 bits to y. For example,
        // (100L shl 32) or 50 with x=10 and y=20 gives the edges 10, 20, 110, 70.
        G_2.a(renderNode, x, y, (layerSize shr 32).toInt() + x, (layerSize and 0xffffffffL).toInt() + y)
        size = e1.r_2.b(layerSize)
    }

    override fun p(): Float {
        return rotationY
    }

    override fun q(): Float {
        return rotationZ
    }

    override fun r(): Boolean {
        return renderNode.hasDisplayList()
    }

    override fun s(ambientShadowColor: Long) {
        this.ambientShadowColor = ambientShadowColor
        // The node receives the converted colour, but the field keeps the original Long, so u()
        // returns exactly what was passed. The same applies to v and w.
        C_2.a(renderNode, p0.a0_2.i(ambientShadowColor))
    }

    override fun t(clip: Boolean) {
        clipEnabled = clip
        updateClipState()
    }

    override fun u(): Long {
        return ambientShadowColor
    }

    override fun v(spotShadowColor: Long) {
        this.spotShadowColor = spotShadowColor
        H_2.a(renderNode, p0.a0_2.i(spotShadowColor))
    }

    override fun w(): Long {
        return spotShadowColor
    }

    override fun x(): Float {
        return cameraDistance
    }

    override fun y(): Matrix {
        // One Matrix is reused, so every call returns the same instance and overwrites it. Callers
        // that keep the result must copy it.
        var m = matrix
        if (m == null) {
            m = Matrix()
            matrix = m
        }
        renderNode.getMatrix(m)
        return m
    }

    override fun z(translationZ: Float) {
        this.translationZ = translationZ
        t_2.a(renderNode, translationZ)
    }

    companion object {
        @JvmStatic
        fun applyCompositingStrategy(node: RenderNode, compositingStrategy: Int) {
            // There are three branches: strategy 1, strategy 2, and every other value including 0.
            // The last branch shares s_2.a with strategy 2 and r_2.a with strategy 1.
            if (b_2.a(compositingStrategy, 1)) {
                q_2.a(node)
                r_2.a(node)
            } else if (b_2.a(compositingStrategy, 2)) {
                s_2.a(node)
                u_2.a(node)
            } else {
                s_2.a(node)
                r_2.a(node)
            }
        }
    }
}
