/*
 * Reads the owner's Content-Type header when invoked and parses it into an OkHttp MediaType,
 * returning null when that header is absent.
 */
package app.network;

import kotlin.jvm.functions.Function0;

import okhttp3.MediaType;

public final class ContentTypeProvider implements Function0 {
  public final ApiResponse owner;

  public ContentTypeProvider(ApiResponse owner) {
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    String header = this.owner.headers.get("Content-Type");
    if (header == null) {
      return null;
    }
    return MediaType.Companion.parse(header);
  }
}
