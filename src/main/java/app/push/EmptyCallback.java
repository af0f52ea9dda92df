/*
 * An OkHttp callback that ignores the outcome; each response is closed so its connection is
 * released.
 */
package app.push;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class EmptyCallback implements Callback {

	@Override
	public void onFailure( Call call, IOException e ) {
	}

	@Override
	public void onResponse( Call call, Response response ) {
		response.close();
	}
}
