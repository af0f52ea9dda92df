package transport;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;

/**
 * Firebase ComponentFactory that hands its container to TransportRegistrar.c and returns the
 * result unchanged.
 */
public final class TransportFactoryC implements ComponentFactory {

   @Override
   public final Object create(ComponentContainer $this$component) {
      return TransportRegistrar.c($this$component);
   }

}
