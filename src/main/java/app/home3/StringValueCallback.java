package app.home3;

import android.webkit.ValueCallback;

public final class StringValueCallback implements ValueCallback {
  // The received value is cast but not otherwise used.
  @Override
  public final void onReceiveValue(Object obj) {
    // A value that is not a String fails this cast with ClassCastException.
    String result = (String) obj;
  }
}
