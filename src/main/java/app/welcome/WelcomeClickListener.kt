/*
 * A click handler that sets the welcome view model's navigation to Limits. It ignores the clicked
 * view.
 */
package app.welcome

import android.view.View
import com.pelvevan.app.screens.mainmenu.main.welcome.WelcomeFragment
import com.pelvevan.app.screens.mainmenu.main.welcome.WelcomeViewModel

public class WelcomeClickListener(public val fragment: WelcomeFragment) :
    Function1<View, Unit> {
  public override operator fun invoke(it: View) {
    this.fragment.viewModel.navigation
        .setValue(WelcomeViewModel.Navigation.Limits)
  }
}
