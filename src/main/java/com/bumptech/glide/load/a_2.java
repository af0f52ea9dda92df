/*
 * Detects an image's type or orientation by asking a list of header parsers in order and returning
 * the first definite answer. Stream input is made markable, marked once, and reset after every
 * parser, so each parser reads from the same start point. The ByteBuffer variant rewinds the
 * buffer instead. An empty parser list, a null input or no parser with an answer gives UNKNOWN, or
 * -1 for orientation.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import buffers.ByteBufferCache;
import pool.ArrayPool;
import stream.MarkSupportedStream;

public final class a_2 {
    @NonNull
    public static ImageHeaderParser.ImageType b(@NonNull ArrayList arrayList, InputStream inputStream, @NonNull ArrayPool byteArrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            // Wrapping guarantees mark/reset work, which the per-parser reset below depends on.
            inputStream = new MarkSupportedStream(inputStream, byteArrayPool);
        }
        // Any parser reading more than this limit before reset would invalidate the mark.
        inputStream.mark(5242880);
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser) arrayList.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(inputStream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Reset in finally runs even when a parser throws or a type is returned, so the
                // stream is back at the mark; an IOException from a parser still propagates to the
                // caller.
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @NonNull
    public static ImageHeaderParser.ImageType c(@NonNull ArrayList arrayList, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser) arrayList.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(byteBuffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                AtomicReference bufferRef = ByteBufferCache.bufferRef;
                // Rewind so the next parser reads from the start
                ((Buffer) byteBuffer).position(0);
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static int a(@NonNull ArrayList arrayList, InputStream inputStream, @NonNull ArrayPool byteArrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            inputStream = new MarkSupportedStream(inputStream, byteArrayPool);
        }
        inputStream.mark(5242880);
        int size = arrayList.size();
        int i = -1;
        for (int i2 = 0; i2 < size; i2++) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser) arrayList.get(i2);
            try {
                int orientation = imageHeaderParser.getOrientation(inputStream, byteArrayPool);
                // A value of -1 means this parser could not tell, so the loop moves on to the next
                // parser.
                if (orientation != -1) {
                    i = orientation;
                    // Breaking still runs the finally, so the stream is reset before the result is
                    // returned.
                    break;
                }
            } finally {
                inputStream.reset();
            }
        }
        return i;
    }
}
