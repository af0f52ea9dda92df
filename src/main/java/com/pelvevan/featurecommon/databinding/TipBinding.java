package com.pelvevan.featurecommon.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.featurecommon.view.CommonTextView;

/**
 * Binding of app_tip: the text of a tip under a LinearLayout root. BaseFragment.showPopupTip looks
 * the views up itself and hands them in.
 */
public final class TipBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTextView tipTextView;

  public TipBinding(@NonNull LinearLayout rootView, @NonNull CommonTextView tipTextView) {
    this.rootView = rootView;
    this.tipTextView = tipTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
