/*
 * Bundles a MainApi with a drawer state provider; PairFilterLambda reads its userRepository.
 */
package app.session3

import app.drawer.DrawerState as AuthBottomSheetStateProvider
import app.domain.MainApi

class AuthSheetStateHolder(val userRepository: MainApi,
                           val authBottomSheetStateProvider: AuthBottomSheetStateProvider) {

}
