// Stand-in for the push SDK's request callback (outside code that no registry serves), written from
// the calls of the tree's app/push (PushApi, RetryRunnable, RegisterRetryTask, UserAgentInterceptor):
// it hands each push API reply to the request's ResponseCallback.
package app.push;

import android.content.Context;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ApiCallback implements Callback {

    /** Set when a request could not be sent (UserAgentInterceptor sets it too). */
    public static boolean failed = false;

    public final WeakReference<Context> contextRef;
    public final ResponseCallback handler;

    public ApiCallback(Context context, ResponseCallback handler) {
        this.contextRef = new WeakReference<>(context);
        this.handler = handler;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        failed = true;
        handler.onFailure(0, e, null);
    }

    /** A 2xx reply goes to onSuccess with its body; any other to onFailure with its body. */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        String text = body == null ? null : body.string();
        if (response.isSuccessful()) {
            failed = false;
            handler.onSuccess(response.code(), text);
        } else {
            handler.onFailure(response.code(), new IOException("HTTP " + response.code()), text);
        }
    }
}
