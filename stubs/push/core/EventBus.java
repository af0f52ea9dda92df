// Stand-in for the push SDK's event bus (outside code that no registry serves), written from the
// calls of the tree's app/push response handlers and app/util/XPushManager: a posted event goes to
// each registered object's public one-argument methods that take the event's type.
package push.core;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class EventBus {

    private static final EventBus instance = new EventBus();

    private final List<Object> subscribers = new ArrayList<>();

    public static EventBus getInstance() {
        return instance;
    }

    public synchronized void register(Object subscriber) {
        if (subscriber != null && !subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void post(Object event) {
        if (event == null) {
            return;
        }
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers);
        }
        for (Object subscriber : targets) {
            for (Method method : subscriber.getClass().getMethods()) {
                Class<?>[] types = method.getParameterTypes();
                if (types.length == 1 && types[0] == event.getClass() && method.getDeclaringClass() != Object.class) {
                    try {
                        method.invoke(subscriber, event);
                    } catch (ReflectiveOperationException e) {
                        PushLogger.logDebug("EventBus", "Event not delivered: " + e);
                    }
                }
            }
        }
    }
}
