/*
 * Collects the bottom menu's views: five product items, two plain menu items, one selectable item
 * and the horizontal scroll view that holds the product buttons. bind looks each of them up by id
 * under the root and hands them straight to the constructor, which stores them one for one. The
 * root must be a ConstraintLayout, since bind casts it.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.app.screens.lobby.bottommenu.BottomMenuItem;
import com.pelvevan.app.screens.lobby.bottommenu.BottomMenuItemSelectable;
import com.pelvevan.app.screens.lobby.bottommenu.BottomMenuProductItem;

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
  public final BottomMenuItemSelectable firstItem;

  @NonNull
  public final BottomMenuProductItem thirdProductItem;

  @NonNull
  public final BottomMenuProductItem fourthProductItem;

  @NonNull
  public final HorizontalScrollView productsButtons;

  @NonNull
  public final BottomMenuProductItem fifthProductItem;

  @NonNull
  public final BottomMenuItem secondMenuItem;

  public BottomMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomMenuProductItem firstProductItem,
      @NonNull BottomMenuProductItem secondProductItem, @NonNull BottomMenuItem firstMenuItem,
      @NonNull BottomMenuItemSelectable firstItem,
      @NonNull BottomMenuProductItem thirdProductItem,
      @NonNull BottomMenuProductItem fourthProductItem,
      @NonNull HorizontalScrollView productsButtons, @NonNull BottomMenuProductItem fifthProductItem,
      @NonNull BottomMenuItem secondMenuItem) {
    this.rootView = rootView;
    this.firstProductItem = firstProductItem;
    this.secondProductItem = secondProductItem;
    this.firstMenuItem = firstMenuItem;
    this.firstItem = firstItem;
    this.thirdProductItem = thirdProductItem;
    this.fourthProductItem = fourthProductItem;
    this.productsButtons = productsButtons;
    this.fifthProductItem = fifthProductItem;
    this.secondMenuItem = secondMenuItem;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMenuBinding bind(@NonNull View rootView) {
    // Each findViewById result is inferred to the matching parameter's type, so a view whose class
    // differs from that type fails with a ClassCastException at this call. The argument order must
    // match the constructor's parameters one for one; swapping two arguments of the same type,
    // such as two product items, would compile and bind the wrong views.
    return new BottomMenuBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.firstProductItem),
        rootView.findViewById(R.id.secondProductItem),
        rootView.findViewById(R.id.firstMenuItem),
        rootView.findViewById(R.id.firstItem),
        rootView.findViewById(R.id.thirdProductItem),
        rootView.findViewById(R.id.fourthProductItem),
        rootView.findViewById(R.id.productsButtons),
        rootView.findViewById(R.id.fifthProductItem),
        rootView.findViewById(R.id.secondMenuItem));
  }
}
