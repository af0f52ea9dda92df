/*
 * Observes lifecycle events and forwards each owner and event, with the captured view model and
 * host, to LifecycleHost.onLifecycleEvent.
 */
package app.lifecycle.forward;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleForwarder implements LifecycleEventObserver {
   public final ClickHandler viewModel;
   public final LifecycleHost target;

   /**
    * The constructor takes target before viewModel, while the static call receives viewModel
    * first.
    */
   public LifecycleForwarder(LifecycleHost target, ClickHandler viewModel) {
      this.viewModel = viewModel;
      this.target = target;
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      LifecycleHost.onLifecycleEvent(this.viewModel, this.target, owner, event);
   }
}
