package app.coroutines.deposit

import com.pelvevan.app.screens.mainmenu.main.deposit.DepositViewModel
import t.F0_2
import t.P_2
import t.T0_2
import t.U0_2
import t.Y0_2
import t.a0_2
import t.o_2
import t.t_2
import t.y0_2
import t.z0_2
import app.util.hash.m_2

/**
 * DepositContentTransform - Handles the animation when switching between Loading and Ready states.
 *
 * Animation Logic:
 * - When target is LoadingState: fades in; exits with a spring slide combined with a fade-out.
 * - Otherwise (ReadyState): enters with a slide combined with a fade-in; exits with a fade-out.
 */
class DepositContentTransform : Function1<t_2<DepositViewModel.ViewState>, P_2> {

    override fun invoke(scope: t_2<DepositViewModel.ViewState>): P_2 {
        // The when has no else branch, so each new ViewState subtype needs its own transition here
        // or this stops compiling.
        val transitionPair = when (scope.a()) {
            DepositViewModel.ViewState.LoadingState -> {
                val visibilityThreshold = e1.n_2.a(1, 1)
                val slideSpec = m_2.c(400.0f, e1.m_2(visibilityThreshold), 1)
                P_2(
                    a0_2.c(null, 0.0f, 3),
                    F0_2(Y0_2(null, U0_2(z0_2(y0_2.a), slideSpec), null, null, false, null, 61))
                        .b(a0_2.d(null, 3)),
                )
            }
            is DepositViewModel.ViewState.ReadyState -> P_2(
                a0_2.g(3, null).b(a0_2.c(null, 0.0f, 3)),
                a0_2.d(null, 3),
            )
        }

        // Both branches pass through this same call, so only the transition pair differs between
        // the Loading and Ready states.
        return scope.c(transitionPair, T0_2(false, o_2.a))
    }
}
