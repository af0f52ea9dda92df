/*
 * Keeps typed handles on an upload screen: three CydeNiaView slots, a hint text, two StateButtons,
 * a progress layout and a scroll container under a constraint root. The caller hands in all nine
 * views, which are stored as final fields. getRoot exposes the constraint root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvevan.app.common.views.StateButton;
import com.pelvevan.app.screens.mainmenu.main.help.upload.CydeNiaView;
import com.pelvevan.featurecommon.view.CommonTextView;
import com.pelvevan.featurecommon.view.ProgressLayout;

import androidx.viewbinding.ViewBinding;

public final class CydeNiaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StateButton actionButton;

  @NonNull
  public final CydeNiaView firstUpload;

  @NonNull
  public final CommonTextView hintView;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final CydeNiaView secondUpload;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final StateButton submitButton;

  @NonNull
  public final CydeNiaView thirdUpload;

  /**
   * The three upload views arrive as first, second and third in a row after hintView. actionButton
   * and submitButton share a type, so swapping them compiles and silently swaps which button is
   * which.
   */
  public CydeNiaBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateButton actionButton, @NonNull CommonTextView hintView,
      @NonNull CydeNiaView firstUpload, @NonNull CydeNiaView secondUpload,
      @NonNull CydeNiaView thirdUpload, @NonNull ProgressLayout progressLayout,
      @NonNull ScrollView scrollContainer, @NonNull StateButton submitButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.firstUpload = firstUpload;
    this.hintView = hintView;
    this.progressLayout = progressLayout;
    this.secondUpload = secondUpload;
    this.scrollContainer = scrollContainer;
    this.submitButton = submitButton;
    this.thirdUpload = thirdUpload;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
