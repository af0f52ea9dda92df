package image.transcode;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

/**
 * An interface for converting one type of resource to another.
 *
 * @param <Z> The type of resource this transcoder will transcode from.
 * @param <R> The type of resource this transcoder will transcode to.
 */
public interface ResourceTranscoder<Z, R>
    extends com.bumptech.glide.load.resource.transcode.ResourceTranscoder<Z, R> {
  /**
   * Converts the given resource into a resource of another type.
   *
   * @param toTranscode The resource to be transcoded.
   * @param options The provided options.
   */
  Resource<R> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options);
}
