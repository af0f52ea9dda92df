package image.transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

/**
 * An {@link ResourceTranscoder} that can transcode an {@link Bitmap} resource into a byte[] resource
 * by compressing the bitmap as a JPEG.
 */
public final class BitmapBytesEncoder implements ResourceTranscoder<Bitmap, byte[]> {
  public final Bitmap.CompressFormat format;
  public final int quality;

  public BitmapBytesEncoder() {
    format = Bitmap.CompressFormat.JPEG;
    // Quality 100 is the top of compress's 0–100 range; JPEG output is still lossy at this
    // setting.
    quality = 100;
  }

  @Override
  public Resource<byte[]> transcode(
      @NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    Bitmap bitmap = toTranscode.get();
    bitmap.compress(format, quality, os);
    // The input resource is recycled right after compressing, so the caller must not use its
    // bitmap afterwards.
    toTranscode.recycle();
    return new BytesResource(os.toByteArray());
  }
}
