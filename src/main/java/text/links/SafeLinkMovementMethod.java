/*
 * Adjusts link handling on a TextView so taps outside the laid-out text do not activate a link:
 * they clear the selection and fall back to plain touch scrolling. While ExecutionGuard reports
 * active, every event goes straight to the standard link behaviour.
 */
package text.links;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

import guard.ExecutionGuard;

public final class SafeLinkMovementMethod extends LinkMovementMethod {
    public static SafeLinkMovementMethod instance;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (ExecutionGuard.isActive()) return super.onTouchEvent(widget, buffer, event);

        final int touchAction = event.getAction();
        if (touchAction == MotionEvent.ACTION_UP || touchAction == MotionEvent.ACTION_DOWN) {
            // Converts the touch into layout coordinates by removing padding and adding scroll;
            // for example x 120 with left padding 20 and scroll 0 gives 100.
            final int touchX = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            final int touchY = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            final Layout textLayout = widget.getLayout();
            // Touches outside the text only scroll and clear the selection instead of activating a link
            if (touchY < 0 || touchY > textLayout.getHeight()) {
                Selection.removeSelection(buffer);
                return Touch.onTouchEvent(widget, buffer, event);
            }
            final int layoutLine = textLayout.getLineForVertical(touchY);
            // A tap beyond the line's left or right edge, such as past the end of a short last
            // line, is treated like one outside the text.
            if (touchX < textLayout.getLineLeft(layoutLine) || touchX > textLayout.getLineRight(layoutLine)) {
                Selection.removeSelection(buffer);
                return Touch.onTouchEvent(widget, buffer, event);
            }
        }
        // Move events and taps inside the text keep the default link handling.
        return super.onTouchEvent(widget, buffer, event);
    }
}
