package image.transcode;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import buffer.ByteBufferCache;
import bytes.BytesResource;
import engine.Resource;
import gif.GifDrawable;
import load.Options;

/**
 * An {@link ResourceTranscoder} that converts {@link GifDrawable} into the bytes of its GIF data.
 */
public final class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

  @Override
  public Resource<byte[]> transcode(
      @NonNull Resource<GifDrawable> toTranscode, @NonNull Options options) {
    GifDrawable gifData = toTranscode.get();
    // A read-only view shares the GIF bytes but keeps its own position, so reading it leaves the
    // decoder's buffer position alone.
    ByteBuffer byteBuffer = gifData.state.frameLoader.decoder.data.asReadOnlyBuffer();
    AtomicReference bufferRef = ByteBufferCache.bufferRef;

    ByteBufferCache.ArraySlice bufferSlice;
    if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
      bufferSlice = new ByteBufferCache.ArraySlice(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit());
    } else {
      bufferSlice = null;
    }

    byte[] bytes;
    if (bufferSlice != null && bufferSlice.offset == 0 && bufferSlice.limit == bufferSlice.data.length) {
      // The buffer is backed by the whole array, so we can just return the array
      bytes = byteBuffer.array();
    } else {
      // Otherwise copy the buffer's contents into a new array.
      ByteBuffer copy = byteBuffer.asReadOnlyBuffer();
      // Copies from index 0 up to the limit, whatever the current position, e.g. limit 4096 gives
      // a 4096-byte array.
      bytes = new byte[copy.limit()];
      copy.position(0);
      copy.get(bytes);
    }

    return new BytesResource(bytes);
  }
}
