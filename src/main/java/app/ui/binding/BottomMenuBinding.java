package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.app.screens.lobby.bottommenu.BottomMenuItem;
import com.pelvevan.app.screens.lobby.bottommenu.BottomMenuItemSelectable;
import com.pelvevan.app.screens.lobby.bottommenu.BottomMenuProductItem;

/**
 * Holds five product items, two plain items and one selectable item, with a HorizontalScrollView,
 * on a ConstraintLayout root.
 */
public final class BottomMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomMenuProductItem firstProductItem;

  @NonNull
  public final BottomMenuProductItem secondProductItem;

  @NonNull
  public final BottomMenuItem firstMenuItem;

  @NonNull
  public final BottomMenuItemSelectable selectableItem;

  @NonNull
  public final BottomMenuProductItem thirdProductItem;

  @NonNull
  public final BottomMenuProductItem fourthProductItem;

  /**
   * HorizontalScrollView accepts only one direct child. getRoot still returns the outer
   * ConstraintLayout, not this scroller.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final BottomMenuProductItem fifthProductItem;

  @NonNull
  public final BottomMenuItem secondMenuItem;

  /**
   * Five BottomMenuProductItem arguments (positions 2, 3, 6, 7, 9) and two BottomMenuItem
   * arguments (4 and 10) share types. Any swap among them compiles, so the call must follow this
   * exact order.
   */
  public BottomMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomMenuProductItem firstProductItem,
      @NonNull BottomMenuProductItem secondProductItem, @NonNull BottomMenuItem firstMenuItem,
      @NonNull BottomMenuItemSelectable selectableItem,
      @NonNull BottomMenuProductItem thirdProductItem,
      @NonNull BottomMenuProductItem fourthProductItem,
      @NonNull HorizontalScrollView scrollView, @NonNull BottomMenuProductItem fifthProductItem,
      @NonNull BottomMenuItem secondMenuItem) {
    this.rootView = rootView;
    this.firstProductItem = firstProductItem;
    this.secondProductItem = secondProductItem;
    this.firstMenuItem = firstMenuItem;
    this.selectableItem = selectableItem;
    this.thirdProductItem = thirdProductItem;
    this.fourthProductItem = fourthProductItem;
    this.scrollView = scrollView;
    this.fifthProductItem = fifthProductItem;
    this.secondMenuItem = secondMenuItem;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
