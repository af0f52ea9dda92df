/*
 * Runnable that posts one batch of session data to the server's device statistics endpoint and
 * keeps the shared SessionManager.uploading flag up to date. The flag is cleared directly when
 * there is no device id, when the request body comes back null, when building the request throws a
 * caught exception, or when the server reports the upload complete. On a network failure, a
 * non-200 code, an unreadable reply or an incomplete upload, the batch is merged with the stored
 * pending sessions. The merged data is then passed to SessionManager.writeSession with action -1,
 * which saves it and clears the flag.
 */
package push.core;

import app.platform.SessionManager;

import app.push.ConnectionManager;
import app.push.EmptyCallback;
import app.push.PushApi;
import app.push.RequestBodies;
import app.push.ResponseParser;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionUploader implements Runnable{
    public final WeakReference contextRef;
    public final TreeMap sessionData;

    public SessionUploader(final WeakReference contextRef, final TreeMap sessionData){
        this.contextRef = contextRef;
        this.sessionData = sessionData;
    }
    @Override
    public void run(){
        ConnectionManager.getInstance();
        Context context = (Context) contextRef.get();
        EmptyCallback callback = new EmptyCallback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The batch is added first and the stored pending sessions after it. Because
                // TreeMap.putAll replaces equal keys, a stored entry overrides a batch entry with
                // the same key.
                TreeMap newSession = new TreeMap();
                newSession.putAll(sessionData);
                //get the events that need to go to server
                newSession.putAll(SessionManager.readPendingSessions(contextRef));
                // Action -1 saves the merged map as the session file and then clears uploading.
                SessionManager.writeSession(-1, null, contextRef, newSession, null);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {

                try {
                    String results = response.body().string();
                    // The reply must be JSON whose "code" is a string of digits. Anything else
                    // throws and goes through the catch below into the failure path.
                    int statusCode = Integer.parseInt(new JSONObject(results).getString("code"));
                    if (statusCode == 200) {
                        if(ResponseParser.isUploadComplete(results))
                            SessionManager.uploading=false;
                        else {
                            TreeMap newSession = new TreeMap();
                            newSession.putAll(sessionData);
                            newSession.putAll(SessionManager.readPendingSessions(contextRef));
                            SessionManager.writeSession(-1, null, contextRef, newSession, null);
                        }
                    } else
                        onFailure(call, null);
                } catch (Exception e) {
                    PushLogger.logDebug("LogResponseHandler", "request failed :" + call.request().toString()+ "\t" + e.toString());
                    onFailure(call, null);
                }
            }
        };

        // Without a device id nothing is sent, and uploading is cleared so a later session write
        // can start a new upload.
        if (PrefsUtils.getDeviceId(context).isEmpty()) {
            SessionManager.uploading = false;
            return;
        }
        OkHttpClient client = PushApi.asyncClient;
        String url = PrefsUtils.getServerUrl(context) + "/push/api/deviceStatistics";
        try {
            // ensureClients runs before PushApi.asyncClient is read again to send the call below.
            PushApi.ensureClients(context);
            RequestBody body = RequestBodies.deviceStatistics(context, sessionData);
            // A null body means only zero-length sessions were present, so there is nothing to
            // send.
            if (body == null) {
                PushLogger.logDebug("D", "Sessions of 0-second-duration have been ignored");
                SessionManager.uploading = false;
                return;
            }
            Request request = new Request.Builder().url(url).post(body).build();
            PushApi.asyncClient.newCall(request).enqueue(callback);
            PushLogger.logDebug("D", "Sent request to: " + url);
        } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
            SessionManager.uploading = false;
            PushLogger.logDebug("D", e.toString());
        }
    }
}
