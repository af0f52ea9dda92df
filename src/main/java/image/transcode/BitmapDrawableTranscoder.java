/*
 * Wraps a Bitmap resource in a BitmapDrawable resource bound to the held Resources, using Glide's
 * LazyBitmapDrawableResource to build the drawable.
 */
package image.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

/**
 * An {@link ResourceTranscoder} that converts {@link Bitmap}s into {@link
 * BitmapDrawable}s.
 */
public final class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {

  /**
   * Passed to every drawable resource produced, so the drawable takes its display metrics from
   * these Resources.
   */
  public final Resources resources;

  public BitmapDrawableTranscoder(@NonNull Resources resources) {
    this.resources = resources;
  }

  @Override
  public Resource<BitmapDrawable> transcode(
      @NonNull Resource<Bitmap> bitmapResource, @NonNull Options options) {
    // A null input yields null rather than an exception.
    return bitmapResource == null ? null : LazyBitmapDrawableResource.obtain(resources, bitmapResource);

  }
}
