/*
 * Holds a scrolling form's views: a back button, an icon, one input field and a state button, with
 * a NestedScrollView as root. Every reference comes from the constructor and stays fixed.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.pelvevan.app.common.views.AppEditText;
import com.pelvevan.app.common.views.BackButton;
import com.pelvevan.app.common.views.StateButton;

public final class ScrollFormBinding2 implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final BackButton backButton;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final StateButton stateButton;

  @NonNull
  public final AppEditText inputField;

  public ScrollFormBinding2(@NonNull NestedScrollView rootView,
      @NonNull BackButton backButton,
      @NonNull AppCompatImageView iconImage, @NonNull StateButton stateButton,
      @NonNull AppEditText inputField) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.iconImage = iconImage;
    this.stateButton = stateButton;
    this.inputField = inputField;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the scroll view, so the whole form scrolls as one when placed in a parent.
    return rootView;
  }

}
