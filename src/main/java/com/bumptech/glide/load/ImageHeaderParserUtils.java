/*
 * Asks a list of ImageHeaderParser objects, in order, for an image's orientation or type, and
 * returns the first answer that is not the no-answer value (-1 or UNKNOWN). Each public overload
 * adapts one source (a ParcelFileDescriptorRewinder, an InputStream or a ByteBuffer) into an
 * OrientationReader or TypeReader. That reader runs one parser and then rewinds the source, so
 * every parser sees the data from its start. getOrientationInternal and getTypeInternal hold the
 * shared loop, while the readers hold the source-specific read and rewind steps. Buffers come from
 * the caller's BufferPool, and the pooled streams made for descriptor reads are released after
 * each parser.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import bytes.ByteBuffers;

import pool.BufferPool;

import stream.PooledInputStream;

public abstract class ImageHeaderParserUtils {

  /**
   * Runs one parser against a captured source and must leave that source back at its start before
   * returning, because the next parser reads the same source.
   */
  public interface OrientationReader {
    int getOrientationAndRewind(ImageHeaderParser parser) throws IOException;
  }

  /**
   * Type counterpart of OrientationReader, with the same duty to rewind.
   */
  public interface TypeReader {
    ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException;
  }

  /**
   * Each parser gets a fresh FileInputStream on the rewound descriptor, wrapped in a
   * PooledInputStream whose buffer is released after the parser returns or throws.
   */
  public static int getOrientation(
      List list,
      final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder,
      final BufferPool bufferPool)
      throws IOException {
    return getOrientationInternal(list, new OrientationReader() {
      @Override
      public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
        PooledInputStream pooledStream = null;
        // rewindAndGet() is called to open a new FileInputStream for each parser. It is called
        // again in finally, whether or not the parser threw.
        try {
          pooledStream =
              new PooledInputStream(
                  new FileInputStream(
                      parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()),
                  bufferPool);
          return parser.getOrientation(pooledStream, bufferPool);
        } finally {
          if (pooledStream != null) {
            pooledStream.release();
          }
          parcelFileDescriptorRewinder.rewindAndGet();
        }
      }
    });
  }

  public static int getOrientation(
          List list,
          InputStream inputStream,
          final BufferPool bufferPool) throws IOException {
    if (inputStream == null) {
      return -1;
    }
    // Wrapping supplies mark/reset support, and from here on the parsers read through the wrapper,
    // not the raw stream.
    if (!inputStream.markSupported()) {
      inputStream = new PooledInputStream(inputStream, bufferPool);
    }
    // Each parser reads from the marked start and resets afterwards.
    inputStream.mark(5242880);
    // The mark limit of 5242880 bytes (5 × 1024 × 1024) is how far a parser may read before
    // reset() is allowed to fail under the InputStream.mark contract. The final copy is needed
    // because inputStream may have been reassigned and the anonymous reader can only capture a
    // final variable.
    final InputStream markedStream = inputStream;
    return getOrientationInternal(
            list,
            new OrientationReader() {
              @Override
              public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
                try {
                  return parser.getOrientation(markedStream, bufferPool);
                } finally {
                  markedStream.reset();
                }
              }
            });
  }

  public static int getOrientation(
      List list, final ByteBuffer byteBuffer, final BufferPool bufferPool)
      throws IOException {
    // A null buffer gives -1. Otherwise every parser reads the same buffer, and ByteBuffers.rewind
    // in finally puts its position back even when a parser throws.
    if (byteBuffer == null) {
      return -1;
    }
    return getOrientationInternal(
            list,
            new OrientationReader() {
              @Override
              public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
                try {
                  return parser.getOrientation(byteBuffer, bufferPool);
                } finally {
                  ByteBuffers.rewind(byteBuffer);
                }
              }
            });
  }

  /**
   * The loop stops at the first parser whose answer is not -1, and an empty list or all parsers
   * answering -1 yields -1. For example, answers -1, 6, 3 give 6, and the third parser never runs.
   * An IOException from any parser or rewind ends the loop and propagates, so later parsers are
   * not tried.
   */
  public static int getOrientationInternal(List list, OrientationReader callback)
      throws IOException {
    int size = list.size();
    for (int i = 0; i < size; i++) {
      int orientation = callback.getOrientationAndRewind((ImageHeaderParser) list.get(i));
      if (orientation != -1) {
        return orientation;
      }
    }
    return -1;
  }

  /**
   * Same open, release and rewind steps per parser as the descriptor form of getOrientation,
   * except that parser.getType takes only the stream and no pool.
   */
  public static ImageHeaderParser.ImageType getType(
      List list,
      final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder,
      final BufferPool bufferPool)
      throws IOException {
    return getTypeInternal(
        list,
        new TypeReader() {
          @Override
          public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser)
              throws IOException {
            PooledInputStream pooledStream = null;
            // As in getOrientation, rewindAndGet() runs before each parser and again in finally.
            try {
              pooledStream =
                  new PooledInputStream(
                      new FileInputStream(
                          parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()),
                      bufferPool);
              return parser.getType(pooledStream);
            } finally {
              if (pooledStream != null) {
                pooledStream.release();
              }
              parcelFileDescriptorRewinder.rewindAndGet();
            }
          }
        });
  }

  public static ImageHeaderParser.ImageType getType(
      List list, InputStream inputStream, final BufferPool bufferPool)
      throws IOException {
    // A null stream gives UNKNOWN. Otherwise this follows the same wrap, mark and reset steps as
    // getOrientation for a stream.
    if (inputStream == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    if (!inputStream.markSupported()) {
      inputStream = new PooledInputStream(inputStream, bufferPool);
    }
    // Each parser reads from the marked start and resets afterwards.
    inputStream.mark(5242880);
    final InputStream markedStream = inputStream;
    return getTypeInternal(
        list,
        new TypeReader() {
          @Override
          public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser)
              throws IOException {
            try {
              return parser.getType(markedStream);
            } finally {
              markedStream.reset();
            }
          }
        });
  }

  /**
   * Unlike the other overloads this one takes no BufferPool, since parser.getType(ByteBuffer) is
   * called without one.
   */
  public static ImageHeaderParser.ImageType getType(
      List list, final ByteBuffer byteBuffer) throws IOException {
    if (byteBuffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    return getTypeInternal(
        list,
        new TypeReader() {
          @Override
          public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser)
              throws IOException {
            try {
              return parser.getType(byteBuffer);
            } finally {
              ByteBuffers.rewind(byteBuffer);
            }
          }
        });
  }

  /**
   * Same as getOrientationInternal, with UNKNOWN as the no-answer value.
   */
  public static ImageHeaderParser.ImageType getTypeInternal(
      List list, TypeReader callback)
      throws IOException {
    int size = list.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser.ImageType type = callback.getTypeAndRewind((ImageHeaderParser) list.get(i));
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }
    return ImageHeaderParser.ImageType.UNKNOWN;
  }
}
