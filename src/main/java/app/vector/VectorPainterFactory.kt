/*
 * Builds and caches a Compose VectorPainter from a vector description. The description's node tree
 * is copied into group and path builders. Where the viewport is unset it falls back to the
 * intrinsic pixel size, and an optional tint becomes a platform color filter. The cached painter
 * is rebuilt only when the generation id or the density changes. addNodes recurses through nested
 * groups, so the builder tree mirrors the node tree in order.
 */
package app.vector

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.VectorPainter
import e1.DensityConverter
import I0.LocalOwners
import o0.SizeValue
import o0.Sizes
import p0.BlendMode2
import p0.BlendModeFilterFactory
import p0.ColorFilter2
import p0.ColorUtils2

internal object VectorPainterFactory {
    @Composable
    fun rememberVectorPainter(config: VectorConfig): VectorPainter {
        val converter = LocalOwners.LocalDensity.current as DensityConverter
        // Packs the generation id (high bits) and the density (low bits) into one key.
        val densityKey = (config.generationId.toRawBits().toLong() shl 32) or
            (converter.getDensity().toRawBits().toLong() and 0xffffffffL)
        // Keyed only on the packed value, so changing other config fields without a new generation
        // id keeps the old painter. A new generation id or a new density gives a new key and
        // rebuilds everything.
        val rememberDensity = remember(densityKey) {
            val builder = VectorGroupBuilder()
            addNodes(builder, config.root)
            // Default width and height are converted to pixels through the current density
            // converter.
            val intrinsicSize = Sizes.of(
                converter.toPx(config.defaultWidth),
                converter.toPx(config.defaultHeight)
            )
            val configuredWidth = config.viewportWidth
            // A NaN viewport width means unset and falls back to the intrinsic width. A configured
            // value such as 24 is used as it is, even when the intrinsic width is 48.
            val viewportWidth =
                if (configuredWidth.isNaN()) SizeValue.width(intrinsicSize) else configuredWidth
            val viewportHeight = config.viewportHeight
            val viewportSize = Sizes.of(
                viewportWidth,
                if (viewportHeight.isNaN()) SizeValue.height(intrinsicSize) else viewportHeight
            )
            VectorPainter(builder).apply {
                val tint = config.tintColor
                // 16L is the unspecified tint color: no filter in that case.
                val tintFilter = if (tint != 16L) {
                    val blendMode = config.tintBlendMode
                    // API 29 and later build the filter from the blend mode directly. Older
                    // versions convert the tint to an ARGB int and map the blend mode to a
                    // PorterDuff mode.
                    val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                        BlendModeFilterFactory.create(tint, blendMode)
                    } else {
                        val argb = ColorUtils2.toArgb(tint)
                        val mode: PorterDuff.Mode = BlendMode2.toPorterDuffMode(blendMode)
                        PorterDuffColorFilter(argb, mode)
                    }
                    // The wrapper keeps the original tint and blend mode alongside the platform
                    // filter.
                    ColorFilter2(tint, blendMode, filter)
                } else {
                    null
                }
                a.value = SizeValue(intrinsicSize)
                b.value = config.autoMirror
                val vectorState = c
                vectorState.colorFilter.value = tintFilter
                vectorState.viewportSize.value = SizeValue(viewportSize)
                vectorState.name = config.name
            }
        }
        return rememberDensity
    }

    fun addNodes(builder: VectorGroupBuilder, group: VectorGroupNode) {
        // Each child is inserted at its own index, so the builder's children keep the same order
        // as the node's children. Children that are neither paths nor groups are skipped.
        for (childIndex in group.children.indices) {
            val child = group.children[childIndex]
            when (child) {
                is PathNode -> {
                    val pathBuilder = VectorPathBuilder()
                    pathBuilder.pathData = child.pathData
                    // Each dirty flag is raised together with the properties it covers: the path
                    // flag with the path data, the stroke flag with each stroke property, and the
                    // trim flag with each of the three trim values.
                    pathBuilder.isPathDirty = true
                    pathBuilder.invalidate()
                    pathBuilder.path.setFillType(child.pathFillType)
                    pathBuilder.invalidate()
                    pathBuilder.invalidate()
                    pathBuilder.fill = child.fill
                    pathBuilder.invalidate()
                    pathBuilder.fillAlpha = child.fillAlpha
                    pathBuilder.invalidate()
                    pathBuilder.stroke = child.stroke
                    pathBuilder.invalidate()
                    pathBuilder.strokeAlpha = child.strokeAlpha
                    pathBuilder.invalidate()
                    pathBuilder.strokeWidth = child.strokeWidth
                    pathBuilder.isStrokeDirty = true
                    pathBuilder.invalidate()
                    pathBuilder.strokeLineCap = child.strokeLineCap
                    pathBuilder.isStrokeDirty = true
                    pathBuilder.invalidate()
                    pathBuilder.strokeLineJoin = child.strokeLineJoin
                    pathBuilder.isStrokeDirty = true
                    pathBuilder.invalidate()
                    pathBuilder.strokeLineMiter = child.strokeLineMiter
                    pathBuilder.isStrokeDirty = true
                    pathBuilder.invalidate()
                    pathBuilder.trimPathStart = child.trimPathStart
                    pathBuilder.isTrimPathDirty = true
                    pathBuilder.invalidate()
                    pathBuilder.trimPathEnd = child.trimPathEnd
                    pathBuilder.isTrimPathDirty = true
                    pathBuilder.invalidate()
                    pathBuilder.trimPathOffset = child.trimPathOffset
                    pathBuilder.isTrimPathDirty = true
                    pathBuilder.invalidate()
                    builder.insertAt(childIndex, pathBuilder)
                }
                is VectorGroupNode -> {
                    val builderAdded = VectorGroupBuilder()
                    builderAdded.name = child.name
                    builderAdded.invalidate()
                    builderAdded.rotation = child.rotation
                    // Every transform property raises the matrix dirty flag, and the clip path
                    // data raises the clip path flag.
                    builderAdded.isMatrixDirty = true
                    builderAdded.invalidate()
                    builderAdded.scaleX = child.scaleX
                    builderAdded.isMatrixDirty = true
                    builderAdded.invalidate()
                    builderAdded.scaleY = child.scaleY
                    builderAdded.isMatrixDirty = true
                    builderAdded.invalidate()
                    builderAdded.translationX = child.translationX
                    builderAdded.isMatrixDirty = true
                    builderAdded.invalidate()
                    builderAdded.translationY = child.translationY
                    builderAdded.isMatrixDirty = true
                    builderAdded.invalidate()
                    builderAdded.pivotX = child.pivotX
                    builderAdded.isMatrixDirty = true
                    builderAdded.invalidate()
                    builderAdded.pivotY = child.pivotY
                    builderAdded.isMatrixDirty = true
                    builderAdded.invalidate()
                    builderAdded.clipPathData = child.clipPathData
                    builderAdded.isClipPathDirty = true
                    builderAdded.invalidate()
                    // The nested group is filled recursively before it is inserted, so its whole
                    // subtree is in place when the parent receives it.
                    addNodes(builderAdded, child)
                    builder.insertAt(childIndex, builderAdded)
                }
            }
        }
    }
}
