/*
 * Forwards any adapter data change to the change listener with true, unlike the page and lifecycle
 * observers here, which pass false.
 */
package ui.widget;

public final class DataObserver extends ScrollingListAdapter.AdapterDataObserver {
    public final ScrollingListAdapter.ChangeListener listener;

    public DataObserver(ScrollingListAdapter.ChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onChanged() {
        listener.update(true);
    }
}
