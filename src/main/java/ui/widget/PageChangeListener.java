/*
 * Reports page selection and each scroll-state change of a ViewPager2 to the change listener with
 * false; the page index and state values are ignored.
 */
package ui.widget;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final ScrollingListAdapter.ChangeListener listener;

    public PageChangeListener(ScrollingListAdapter.ChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        listener.update(false);
    }

    @Override
    public void onPageSelected(int i) {
        listener.update(false);
    }
}
