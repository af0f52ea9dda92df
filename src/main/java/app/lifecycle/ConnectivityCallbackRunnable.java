/*
 * Runs a connectivity update for the owning monitor. It stores the captured connected value in the
 * monitor's shared connected flag and tells the monitor's listener only when that flag actually
 * flips.
 */
package app.lifecycle;

import app.util.Util;

public final class ConnectivityCallbackRunnable implements Runnable {
    public final NetworkCallbackHandler callback;
    public final boolean connected;

    public ConnectivityCallbackRunnable(NetworkCallbackHandler networkCallbackHandler, boolean connected) {
        this.callback = networkCallbackHandler;
        this.connected = connected;
    }

    @Override
    public final void run() {
        NetworkCallbackHandler networkCallbackHandler = this.callback;
        // Calling getClass() forces a NullPointerException here if the callback is null, before
        // any state is touched.
        networkCallbackHandler.getClass();
        Util.assertMainThread();
        ConnectivityReceiver.NetworkMonitor monitor = networkCallbackHandler.owner;
        boolean wasConnected = monitor.connected;
        boolean isConnected = this.connected;
        // The flag is written before the listener runs, so a listener that reads monitor.connected
        // sees the new value; posting the same value twice updates nothing visible and fires no
        // second notification.
        monitor.connected = isConnected;
        // Only notify the listener when the connectivity state actually changed
        if (wasConnected != isConnected) {
            monitor.listener.onConnectivityChanged(isConnected);
        }
    }
}
