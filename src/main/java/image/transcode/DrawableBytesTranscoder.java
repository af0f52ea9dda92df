/*
 * Turns a Drawable resource into bytes by its runtime type: bitmap drawables are wrapped with the
 * pool and passed to the bitmap encoder, GIF drawables go to the GIF encoder, and any other
 * drawable yields null. The encoders are supplied at construction, and this class only dispatches.
 */
package image.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import bitmap.BitmapResourceWrapper;
import engine.Resource;
import gif.GifDrawable;
import load.Options;
import pool.BitmapPool;

/**
 * An {@link ResourceTranscoder} that can transform {@link Drawable} resources into bytes.
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {

  public final BitmapPool bitmapPool;
  public final BitmapBytesEncoder bitmapEncoder;
  public final GifDrawableBytesTranscoder gifEncoder;

  public DrawableBytesTranscoder(
      @NonNull BitmapPool bitmapPool,
      @NonNull BitmapBytesEncoder bitmapEncoder,
      @NonNull GifDrawableBytesTranscoder gifEncoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapEncoder = bitmapEncoder;
    this.gifEncoder = gifEncoder;
  }

  @Override
  public Resource<byte[]> transcode(
      @NonNull Resource<Drawable> toTranscode, @NonNull Options options) {
    Drawable drawable = toTranscode.get();

    if (drawable instanceof BitmapDrawable) {
      Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
      // The bitmap encoder recycles the resource it receives, so the bitmap is wrapped in a fresh
      // resource instead of handing over the caller's Drawable resource.
      BitmapResourceWrapper wrapper = BitmapResourceWrapper.obtain(bitmap, bitmapPool);
      return bitmapEncoder.transcode(wrapper, options);
    } else if (drawable instanceof GifDrawable) {
      // The double cast reuses the same resource as a GifDrawable resource; only the instanceof
      // test above makes it valid.
      return gifEncoder.transcode((Resource<GifDrawable>) (Resource) toTranscode, options);
    } else {
      // Drawables that are neither bitmap nor GIF produce null, which callers must handle.
      return null;
    }
  }
}
