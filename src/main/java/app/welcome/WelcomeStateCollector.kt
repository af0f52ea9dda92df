/*
 * Copies the first name of each non-null status into the view model's userName and ignores nulls.
 */
package app.welcome

import app.account2.UserStatus
import com.pelvevan.app.screens.mainmenu.main.welcome.WelcomeViewModel

public class WelcomeStateCollector(
  public val viewModel: WelcomeViewModel
) {
  public suspend fun emit(status: UserStatus?) {
    if (status != null) {
      this.viewModel.userName.setValue(status.firstName)
    }
  }
}
