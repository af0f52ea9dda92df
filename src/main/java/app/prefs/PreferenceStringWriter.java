/*
 * saveString stores one string in encrypted shared preferences; evaluate, in its role as a Sentry
 * LazyEvaluator evaluator, returns a new LocalMetricsAggregator on each call.
 */
package app.prefs;

import android.content.SharedPreferences;
import androidx.security.crypto.EncryptedSharedPreferences;
import io.sentry.metrics.LocalMetricsAggregator;
import io.sentry.util.LazyEvaluator;

public final class PreferenceStringWriter implements LazyEvaluator.Evaluator<Object> {
   public static void saveString(EncryptedSharedPreferences prefs, String name, String value) {
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString(name, value);
      // apply updates the in-memory values at once and writes to disk in the background without
      // reporting failure.
      editor.apply();
   }

   @Override
   public Object evaluate() {
      return new LocalMetricsAggregator();
   }
}
