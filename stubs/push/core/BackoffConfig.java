// Stand-in for the push SDK's retry backoff settings (outside code that no registry serves),
// written from the calls of the tree's app/push/DeviceUpdateHandler and RegisterOnServerHandler,
// which only hold one: each handler works out its own delays (base delay doubled per retry).
package push.core;

public final class BackoffConfig {
}
