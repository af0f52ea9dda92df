/*
 * Wraps a LinearLayout root so it can be used through the ViewBinding interface; getRoot returns
 * that layout, and it is the only view the object keeps.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.pelvevan.featurecommon.view.CommonTextView;

public final class RootLinearBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public RootLinearBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTextView textMessage) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
