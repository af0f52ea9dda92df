/*
 * Gives typed access to the registration password page under a NestedScrollView root. Unlike its
 * siblings it has no bind method: inflate builds the tree detached, attaches it on request and
 * calls the constructor directly, and the constructor performs all eight child lookups itself. The
 * root is kept in a public field and also returned by getRoot.
 */
package com.pelvevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.pelvevan.app.R;
import com.pelvevan.app.common.views.AppEditText;
import com.pelvevan.app.common.views.PasswordRule;
import com.pelvevan.app.common.views.StateButton;

/**
 * Binding of fragment_register_password_scooore, the registration's password page: the password and its
 * confirmation, the password rules under them and continue.
 */
public final class FragmentRegisterPasswordScoooreBinding implements ViewBinding {

  /**
   * Public and typed as NestedScrollView, while getRoot returns it as View, so callers needing
   * scroll methods read this field instead of calling getRoot.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppEditText newPasswordInput;

  @NonNull
  public final AppEditText confirmPasswordEditText;

  @NonNull
  public final LinearLayout passwordRulesContainer;

  @NonNull
  public final PasswordRule passwordRuleLength;

  @NonNull
  public final PasswordRule passwordRuleSpecial;

  @NonNull
  public final PasswordRule passwordRuleLower;

  @NonNull
  public final PasswordRule passwordRuleUpper;

  @NonNull
  public final StateButton continueButton;

  /**
   * Receives the same view twice, once typed for the root field and once as a plain View for the
   * lookups; the lookups below run in field order.
   */
  private FragmentRegisterPasswordScoooreBinding(@NonNull NestedScrollView rootView, @NonNull View root) {
    this.rootView = rootView;
    // Each generic findViewById result is typed to its field, so an id on a view of another type
    // throws ClassCastException while constructing.
    this.newPasswordInput = root.findViewById(R.id.newPasswordInput);
    this.confirmPasswordEditText = root.findViewById(R.id.confirmPasswordEditText);
    this.passwordRulesContainer = root.findViewById(R.id.passwordRulesContainer);
    this.passwordRuleLength = root.findViewById(R.id.passwordRuleLength);
    this.passwordRuleSpecial = root.findViewById(R.id.passwordRuleSpecial);
    this.passwordRuleLower = root.findViewById(R.id.passwordRuleLower);
    this.passwordRuleUpper = root.findViewById(R.id.passwordRuleUpper);
    this.continueButton = root.findViewById(R.id.continueButton);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterPasswordScoooreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's own root as the result; attaching on the next line
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_register_password_scooore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast runs before the constructor does any lookup, so a root of another type fails here.
    return new FragmentRegisterPasswordScoooreBinding((NestedScrollView) root, root);
  }
}
