/*
 * Holds one vector path's commands, fill and stroke styling and trim values, with value equality.
 * Its hash covers the same fourteen properties that equals compares.
 */
package app.vector

import p0.FilledButtonContent
import p0.StrokeJoinType
import p0.TermsLoader
import t.FloatHashCombiner
import app.util.hash.HashUtil

internal class PathNode(
    val name: String,
    val pathData: List<*>,
    val pathFillType: Int,
    val fill: FilledButtonContent?,
    val fillAlpha: Float,
    val stroke: FilledButtonContent?,
    val strokeAlpha: Float,
    val strokeWidth: Float,
    val strokeLineCap: Int,
    val strokeLineJoin: Int,
    val strokeLineMiter: Float,
    val trimPathStart: Float,
    val trimPathEnd: Float,
    val trimPathOffset: Float
) : VectorNode() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only instances of exactly the same class can be equal, so a subclass instance never
        // equals a PathNode.
        if (other == null || javaClass != other.javaClass) return false
        other as PathNode
        if (name != other.name) return false
        if (fill != other.fill) return false
        if (fillAlpha != other.fillAlpha) return false
        if (stroke != other.stroke) return false
        if (strokeAlpha != other.strokeAlpha) return false
        if (strokeWidth != other.strokeWidth) return false
        // Cap and join values are compared through their own helpers rather than by plain Int
        // inequality.
        if (!TermsLoader.areEqual(strokeLineCap, other.strokeLineCap)) return false
        if (!StrokeJoinType.areEqual(strokeLineJoin, other.strokeLineJoin)) return false
        if (strokeLineMiter != other.strokeLineMiter) return false
        if (trimPathStart != other.trimPathStart) return false
        if (trimPathEnd != other.trimPathEnd) return false
        if (trimPathOffset != other.trimPathOffset) return false
        if (pathFillType != other.pathFillType) return false
        // pathData, a list compared element by element, is checked last, after every other field
        // has matched.
        return pathData == other.pathData
    }

    override fun hashCode(): Int {
        // Each step adds the next field to the running value and multiplies by 31. For example, a
        // name hash of 2 gives 62, and then a pathData hash of 5 gives (5 + 62) * 31 = 2077.
        var result = name.hashCode() * 31
        result = (pathData.hashCode() + result) * 31
        result = (result + (fill?.hashCode() ?: 0)) * 31
        result = FloatHashCombiner.combine(fillAlpha, result, 31)
        result = (result + (stroke?.hashCode() ?: 0)) * 31
        result = FloatHashCombiner.combine(strokeAlpha, result, 31)
        result = FloatHashCombiner.combine(strokeWidth, result, 31)
        result = HashUtil.combine(strokeLineCap, result, 31)
        result = HashUtil.combine(strokeLineJoin, result, 31)
        result = FloatHashCombiner.combine(strokeLineMiter, result, 31)
        result = FloatHashCombiner.combine(trimPathStart, result, 31)
        result = FloatHashCombiner.combine(trimPathEnd, result, 31)
        result = FloatHashCombiner.combine(trimPathOffset, result, 31)
        // pathFillType is added last, with no further multiply.
        return pathFillType.hashCode() + result
    }
}
