/*
 * Holds a Kotlin-regex replace helper and a Task continuation that returns
 * FcmBroadcastProcessor.d's result for the finished task.
 */
package app.compat;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import kotlin.text.Regex;

// Task continuation that hands the finished task to FcmBroadcastProcessor.
public final class FcmTaskContinuation implements Continuation {
    /**
     * Compiles the pattern on every call and replaces every match; $ and backslash in replaceWith
     * are special.
     */
    public static String replaceRegex(String regex, String input, String replaceWith) {
        return new Regex(regex).replace(input, replaceWith);
    }

    @Override
    public Object then(Task task) {
        return FcmBroadcastProcessor.d(task);
    }
}
