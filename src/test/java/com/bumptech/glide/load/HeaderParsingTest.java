/*
 * Tests ImageHeaderParserUtils with all three kinds of source: a FileInputStream, a ByteBuffer and
 * a ParcelFileDescriptorRewinder. The Parser stub reads two bytes and records the first. If a
 * parser records anything other than 7, the file's first byte, the source was not rewound before
 * that parser ran. The second test covers the no-answer values -1 and UNKNOWN, null sources, and
 * an IOException passing out of the parser loop.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pool.BufferPool;

@RunWith(RobolectricTestRunner.class)
public class HeaderParsingTest {
    /** Reads two bytes, notes the first, then gives its fixed answer. */
    static class Parser implements ImageHeaderParser {
        final int orientation;
        final ImageType type;
        /**
         * There is one entry per call, so the list size counts how often the parser ran.
         */
        final List<Integer> firstBytes = new ArrayList<>();

        Parser(int orientation, ImageType type) {
            this.orientation = orientation;
            this.type = type;
        }

        int read(InputStream is) throws IOException {
            firstBytes.add(is.read());
            // This second read moves the source past its start, which the rewind steps in
            // ImageHeaderParserUtils must undo before the next parser.
            is.read();
            return orientation;
        }

        int read(ByteBuffer buffer) {
            // get() returns a signed byte. The test bytes are all below 128, so they compare equal
            // to the expected Integers.
            firstBytes.add((int) buffer.get());
            buffer.get();
            return orientation;
        }

        public ImageType getType(InputStream is) throws IOException {
            read(is);
            return type;
        }

        public ImageType getType(ByteBuffer buffer) {
            read(buffer);
            return type;
        }

        public int getOrientation(InputStream is, BufferPool pool) throws IOException {
            return read(is);
        }

        public int getOrientation(ByteBuffer buffer, BufferPool pool) {
            return read(buffer);
        }
    }

    final BufferPool pool = new BufferPool();

    File file() throws IOException {
        File file = File.createTempFile("header", ".bin");
        // The bytes 7, 8, 9 make a correctly rewound parser record 7 first.
        Files.write(file.toPath(), new byte[] {7, 8, 9});
        return file;
    }

    @Test
    public void firstAnswerWinsAndEachParserReadsFromTheStart() throws Exception {
        File file = file();
        // One rewinder serves every pass of the loop but is only read when source is 2.
        ParcelFileDescriptorRewinder rewinder = new ParcelFileDescriptorRewinder(
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
        // Source 0 is a stream, 1 a buffer and 2 the rewinder. Fresh parsers are made on each pass
        // so the recorded bytes belong to one source.
        for (int source = 0; source < 3; source++) {
            Parser none = new Parser(-1, ImageType.UNKNOWN);
            Parser answer = new Parser(6, ImageType.PNG);
            Parser later = new Parser(3, ImageType.JPEG);
            List<Parser> parsers = List.of(none, answer, later);
            if (source == 0) {
                assertEquals(6, ImageHeaderParserUtils.getOrientation(parsers, new FileInputStream(file), pool));
                assertEquals(ImageType.PNG, ImageHeaderParserUtils.getType(parsers, new FileInputStream(file), pool));
            } else if (source == 1) {
                assertEquals(6, ImageHeaderParserUtils.getOrientation(parsers, ByteBuffer.wrap(new byte[] {7, 8, 9}), pool));
                assertEquals(ImageType.PNG, ImageHeaderParserUtils.getType(parsers, ByteBuffer.wrap(new byte[] {7, 8, 9})));
            } else {
                assertEquals(6, ImageHeaderParserUtils.getOrientation(parsers, rewinder, pool));
                assertEquals(ImageType.PNG, ImageHeaderParserUtils.getType(parsers, rewinder, pool));
            }
            // none and answer each ran twice (orientation, then type) and both saw 7. later never
            // ran, because the 6 and PNG from answer end the loop.
            assertEquals(List.of(7, 7), none.firstBytes);
            assertEquals(List.of(7, 7), answer.firstBytes);
            assertEquals(List.of(), later.firstBytes);
        }
    }

    @Test
    public void noAnswerNullSourceAndErrors() throws Exception {
        List<Parser> none = List.of(new Parser(-1, ImageType.UNKNOWN));
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(none, ByteBuffer.wrap(new byte[] {1, 2}), pool));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(none, ByteBuffer.wrap(new byte[] {1, 2})));
        // A null source returns before any parser runs. The casts select the overload, and the
        // two-argument null below resolves to the ByteBuffer getType.
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(none, (InputStream) null, pool));
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(none, (ByteBuffer) null, pool));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(none, (InputStream) null, pool));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(none, null));

        // Overriding the stream read makes every stream call throw, while the fixed answers stay
        // unused.
        Parser broken = new Parser(1, ImageType.PNG) {
            @Override
            int read(InputStream is) throws IOException {
                throw new IOException("unreadable");
            }
        };
        // FileInputStream has no mark support, so it is wrapped before the parser throws.
        // getOrientationInternal does not catch the IOException.
        assertThrows(IOException.class, () -> ImageHeaderParserUtils.getOrientation(List.of(broken), new FileInputStream(file()), pool));
    }
}
