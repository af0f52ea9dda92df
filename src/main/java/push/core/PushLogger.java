/*
 * Static logging helpers that send each message to up to three places. A line is appended to a
 * text file in external storage when file logging is enabled in preferences. A line goes to the
 * Android log when debugEnabled is set. A broadcast is sent to this app's own package when
 * broadcastEnabled is set. The shared contextRef must be set to a live context before the file or
 * broadcast output can work.
 */
package push.core;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.format.DateFormat;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Locale;

public final class PushLogger {
    /**
     * Every Android log tag and broadcast text starts with this prefix; a TAG "c" is logged under
     * "[XPush]-c".
     */
    public static final String logTag = "[XPush]-";
    public static boolean debugEnabled, broadcastEnabled;
    /**
     * The path is built once, when the class loads. It ends with a slash so the file name can be
     * appended directly.
     */
    public static final String logDirectory = Environment.getExternalStorageDirectory() + "/Documents/";
    public static WeakReference<Context> contextRef;

    @SuppressWarnings("all")
    public static void logException(final String TAG, final Exception e) {
        // The file gets the full stack trace and not just the exception message.
        writeLogFile(TAG + " - "+Log.getStackTraceString(e));
        if (debugEnabled) Log.e(logTag + TAG, "Exception: ", e);
        if (contextRef != null && contextRef.get() != null) {
            Context context = contextRef.get();
            if (context == null) return;
            // setPackage limits delivery of the broadcast to receivers in this app.
            if (broadcastEnabled) context.sendBroadcast(new Intent("ie.imobile.extremepush.action_event_message").putExtra("extras_message", logTag + Log.getStackTraceString(e)).setPackage(context.getPackageName()));
        }
    }

    public static void logError(final String TAG, final String message) {
        writeLogFile(TAG + " - "+message);

        if (debugEnabled) {
            Log.e(logTag + TAG, message);
        }

        // The broadcast needs a context. If contextRef is unset or its context has been collected,
        // the method stops after the file and Android log output.
        if (contextRef == null || contextRef.get() == null) return;
        Context context = contextRef.get();
        if (context == null) return;
        if (broadcastEnabled) {
            context.sendBroadcast(new Intent("ie.imobile.extremepush.action_event_message")
                    .putExtra("extras_message", logTag + message)
                    .setPackage(context.getPackageName()));
        }
    }


    @SuppressWarnings("all")
    public static void logExceptionDetail(final String TAG, final String message, final Exception e) {
        // Unlike logException, the file gets only the message, while the Android log and the
        // broadcast carry the exception.
        writeLogFile(TAG + " - "+message);
        if (debugEnabled) Log.e(logTag + TAG, message, e);
        if (contextRef != null && contextRef.get() != null) {
            Context context = contextRef.get();
            if (context == null) return;
            if (broadcastEnabled)
                context.sendBroadcast(new Intent("ie.imobile.extremepush.action_event_message").putExtra("extras_message", logTag + Log.getStackTraceString(e)).setPackage(context.getPackageName()));
        }
    }


    /**
     * Same flow as logError, but writes to the Android log at debug level.
     */
    public  static void logDebug(final String TAG, final String message) {
        writeLogFile(TAG + " - "+message);

        if (debugEnabled) {
            Log.d(logTag+TAG, message);
        }
        if (contextRef == null || contextRef.get() == null) return;
        Context context = contextRef.get();
        if (context == null) return;
        if (broadcastEnabled) {
            context.sendBroadcast(new Intent("ie.imobile.extremepush.action_event_message")
                    .putExtra("extras_message", logTag + message)
                    .setPackage(context.getPackageName()));
        }
    }

    public static void writeLogFile(String message)   {
        // I/O failures are caught and reported only to the Android log, so a failed file write
        // does not reach the caller.
        try {

            // File logging is opt-in. Nothing is written without a live context or when the
            // preference is false.
            if(contextRef==null || contextRef.get()==null || !PrefsUtils.getBoolean(contextRef.get(),
                    "SHARED_FILE_LOGS_ENABLED", false)) return;

            Calendar cal = Calendar.getInstance(Locale.ENGLISH);
            cal.setTimeInMillis(System.currentTimeMillis());
            // The kk pattern prints hours from 1 to 24, so midnight shows as 24. A tab separates
            // the timestamp from the "TAG - message" text.
            @SuppressWarnings("deprecation") String date = DateFormat.format("dd-MM-yyyy kk:mm:ss", cal).toString() + "\t";
            message = date + message;
            File newFolder = new File(logDirectory);
            // mkdir creates only the last folder level and returns false if that folder already
            // exists; in both cases the write goes ahead.
            boolean isCreated = newFolder.mkdir();

            File file = new File(logDirectory + "XPushLogsTxt" + ".txt");
            if (!file.exists()) {
                boolean isFileCreated = file.createNewFile();
            }
            // Append mode adds a line on each call instead of replacing the file, and the finally
            // block closes the stream even when the write throws.
            FileOutputStream fOut = new FileOutputStream(file, true);
            try {
                fOut.write((message + System.getProperty("line.separator")).getBytes());
            } finally {
                fOut.close();
            }


        } catch (FileNotFoundException ex) {
            Log.d("Logging", ex.getMessage());

        } catch (IOException ex) {
            Log.d("Logging", ex.getMessage());
        }
    }

}
