/*
 * Snaps a view-based toolbar to the corner nearest its centre and animates it there. It splits the
 * root layout into four quadrants, each widened by the toolbar's size past the outer edges, and
 * finds which one holds the toolbar's centre. It computes that corner's position inset by the
 * margin from `orientation`. It then starts the toolbar's property animation, which ends with a
 * ToolbarEndAction for that corner.
 */
package app.casino.ui

import android.graphics.Point
import android.graphics.Rect
import app.casino.bindings.GameOverlayBinding
import com.pelvevan.casino.ui.screens.game.GameActivity
import com.pelvevan.casino.ui.screens.game.GameOverlayToolbar

class ToolbarPositionCalculator(
    private val activity: GameActivity,
    private val toolbar: GameOverlayToolbar,
) : () -> Unit {
    override fun invoke() {
        val orientation = activity.theme.value
        val rootLayout = activity.binding.root
        val totalWidth = rootLayout.right - rootLayout.left
        val totalHeight = rootLayout.bottom - rootLayout.top
        // Half sizes truncate, e.g. width 1081 gives 540; Rect.contains includes left and top but
        // excludes right and bottom, so a centre exactly on a half line falls in the right or
        // bottom quadrant.
        val halfWidth = (totalWidth / 2.0f).toInt()
        val halfHeight = (totalHeight / 2.0f).toInt()
        val toolbarWidth = toolbar.measuredWidth
        val toolbarHeight = toolbar.measuredHeight
        val topLeftRect = Rect(-toolbarWidth, -toolbarHeight, halfWidth, halfHeight)
        val topRightRect = Rect(halfWidth, -toolbarHeight, totalWidth + toolbarWidth, halfHeight)
        val bottomLeftRect = Rect(-toolbarWidth, halfHeight, halfWidth, totalHeight + toolbarHeight)
        val bottomRightRect =
            Rect(halfWidth, halfHeight, totalWidth + toolbarWidth, totalHeight + toolbarHeight)
        val toolbarCenterX = toolbar.x.toInt() + (toolbarWidth / 2.0f).toInt()
        val toolbarCenterY = toolbar.y.toInt() + (toolbarHeight / 2.0f).toInt()
        val toolbarCenterPoint = Point(toolbarCenterX, toolbarCenterY)
        // A centre at least a full toolbar width or height beyond an edge is in no quadrant and
        // falls back to TOP_RIGHT.
        val screenRect = when {
            topLeftRect.contains(toolbarCenterPoint.x, toolbarCenterPoint.y) -> {
                InfoDismissAction.Corner.TOP_LEFT
            }

            topRightRect.contains(toolbarCenterPoint.x, toolbarCenterPoint.y) -> {
                InfoDismissAction.Corner.TOP_RIGHT
            }

            bottomLeftRect.contains(toolbarCenterPoint.x, toolbarCenterPoint.y) -> {
                InfoDismissAction.Corner.BOTTOM_LEFT
            }

            bottomRightRect.contains(toolbarCenterPoint.x, toolbarCenterPoint.y) -> {
                InfoDismissAction.Corner.BOTTOM_RIGHT
            }

            else -> InfoDismissAction.Corner.TOP_RIGHT
        }
        val margin = orientation.margin
        // Example: root 1080x1920, toolbar 200x100 at 900,50 and margin 16 give centre 1000,100,
        // which is TOP_RIGHT, so the target is 864,16.
        val targetPosition = when (screenRect) {
            InfoDismissAction.Corner.TOP_LEFT -> Point(margin, margin)
            InfoDismissAction.Corner.TOP_RIGHT -> Point(
                totalWidth - (toolbarWidth + margin),
                margin,
            )

            InfoDismissAction.Corner.BOTTOM_LEFT -> Point(margin, totalHeight - (toolbarHeight + margin))

            InfoDismissAction.Corner.BOTTOM_RIGHT -> Point(
                totalWidth - (toolbarWidth + margin),
                totalHeight - (margin + toolbarHeight),
            )
        }
        toolbar.animate()
            .x(targetPosition.x.toFloat())
            .y(targetPosition.y.toFloat())
            .withEndAction(
                ToolbarEndAction(
                    orientation = orientation,
                    position = 0,
                    toolbar = toolbar,
                    screenRect = screenRect,
                ),
            )
            .start()
    }
}
