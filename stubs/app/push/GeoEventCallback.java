// Stand-in for the push SDK's location and beacon event callback (outside code that no registry
// serves), written from the calls of the tree's app/push/PushApi: it hands the reply to its handler.
package app.push;

import android.content.Context;

public class GeoEventCallback extends ApiCallback {

    public GeoEventCallback(Context context, ResponseCallback handler) {
        super(context, handler);
    }
}
