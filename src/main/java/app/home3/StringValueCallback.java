package app.home3;

import android.webkit.ValueCallback;

public final class StringValueCallback implements ValueCallback<String> {
  // The received value is not used.
  @Override
  public final void onReceiveValue(String obj) {
    String result = obj;
  }
}
