/*
 * Callback with a single method that receives an HttpURLConnection.
 */
package com.velvetec.internal;

import java.net.HttpURLConnection;

public interface VelveTecClientBluetoothListener {
    void values(HttpURLConnection httpURLConnection);
}
