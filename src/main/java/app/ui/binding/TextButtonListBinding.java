/*
 * Holds a LinearLayout root and ten TextButtonWithArrow entries named first through tenth, each
 * stored from the constructor; getRoot returns the linear layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.pelvevan.app.common.views.TextButtonWithArrow;

import androidx.viewbinding.ViewBinding;

public final class TextButtonListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextButtonWithArrow eighthItem;

  @NonNull
  public final TextButtonWithArrow fifthItem;

  @NonNull
  public final TextButtonWithArrow firstItem;

  @NonNull
  public final TextButtonWithArrow fourthItem;

  @NonNull
  public final TextButtonWithArrow ninthItem;

  @NonNull
  public final TextButtonWithArrow secondItem;

  @NonNull
  public final TextButtonWithArrow seventhItem;

  @NonNull
  public final TextButtonWithArrow sixthItem;

  @NonNull
  public final TextButtonWithArrow tenthItem;

  @NonNull
  public final TextButtonWithArrow thirdItem;

  /**
   * Parameters come in alphabetical name order (eighth, fifth, first, fourth, ninth, second,
   * seventh, sixth, tenth, third), not numeric order. All ten share a type, so a call written in
   * numeric order compiles but puts eight of the ten items in the wrong field; only fourth and
   * seventh land correctly.
   */
  public TextButtonListBinding(@NonNull LinearLayout rootView,
      @NonNull TextButtonWithArrow eighthItem, @NonNull TextButtonWithArrow fifthItem,
      @NonNull TextButtonWithArrow firstItem, @NonNull TextButtonWithArrow fourthItem,
      @NonNull TextButtonWithArrow ninthItem, @NonNull TextButtonWithArrow secondItem,
      @NonNull TextButtonWithArrow seventhItem, @NonNull TextButtonWithArrow sixthItem,
      @NonNull TextButtonWithArrow tenthItem, @NonNull TextButtonWithArrow thirdItem) {
    this.rootView = rootView;
    this.eighthItem = eighthItem;
    this.fifthItem = fifthItem;
    this.firstItem = firstItem;
    this.fourthItem = fourthItem;
    this.ninthItem = ninthItem;
    this.secondItem = secondItem;
    this.seventhItem = seventhItem;
    this.sixthItem = sixthItem;
    this.tenthItem = tenthItem;
    this.thirdItem = thirdItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
