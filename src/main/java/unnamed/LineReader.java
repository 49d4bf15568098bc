package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Buffered line reader that returns lines ended by LF or CRLF with the ending removed. readLine
 * and close both lock on the stream.
 */
public final class LineReader implements Closeable {
    public static final Charset ASCII = Charset.forName("US-ASCII");

    public final InputStream stream;
    public final Charset charset;
    public byte[] buffer;
    public int pos;
    public int end;

    public LineReader(InputStream in, Charset charset) {
        this(in, charset, (byte) 0);
    }

    public LineReader(InputStream in, Charset charset, byte flag) {
        if (in == null || charset == null) {
            // Throwing null raises a NullPointerException for a missing stream or charset.
            throw null;
        }
        // Lines are split by scanning single bytes for '\n' and '\r', which holds only for a
        // single-byte encoding like US-ASCII.
        if (!charset.equals(ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.stream = in;
        this.charset = charset;
        // A line longer than the 8192-byte buffer takes the ByteArrayOutputStream path below.
        this.buffer = new byte[8192];
    }

    public static Charset getCharset(LineReader reader) {
        return reader.charset;
    }

    public final String readLine() throws IOException {
        synchronized (stream) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }

            // Read more data if we are at the end of the buffered data.
            // Though it's an error to read after an exception, we will let {@code fillBuffer()}
            // throw again if that happens; thus we need to handle end == -1 as well as end == pos.
            if (pos >= end) {
                fillBuffer();
            }
            // Try to find LF in the buffered data and return the line if successful.
            for (int i = pos; i != end; ++i) {
                if (buffer[i] == '\n') {
                    // Drops a CR just before the LF. The check i != pos keeps the read inside the
                    // line; for example, "ab\r\n" at pos 0 gives lineEnd 2 and "ab".
                    int lineEnd = (i != pos && buffer[i - 1] == '\r' ? i - 1 : i);
                    String res = new String(buffer, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            // Let's anticipate up to 80 characters on top of those already read.
            ByteArrayOutputStream out = new ByteArrayOutputStream(end - pos + 80) {
                @Override
                public final String toString() {
                    // The CR can be the last byte of an earlier chunk, so it is stripped only once
                    // the whole line has been assembled.
                    int length = (count > 0 && buf[count - 1] == '\r' ? count - 1 : count);
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e); // Since we control the charset, this will never happen.
                    }
                }
            };

            // Whole buffers are appended until an LF is found. If the input ends without an LF,
            // fillBuffer throws EOFException and the partial line is not returned.
            while (true) {
                out.write(buffer, pos, end - pos);
                // Mark unterminated line in case fillBuffer throws EOFException or IOException.
                end = -1;
                fillBuffer();
                // Try to find LF in the buffered data and return the line if successful.
                for (int i = pos; i != end; ++i) {
                    if (buffer[i] == '\n') {
                        // Skips an empty write when the LF is the first byte of the new buffer.
                        if (i != pos) {
                            out.write(buffer, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

    @Override public final void close() throws IOException {
        synchronized (stream) {
            if (buffer != null) {
                // A null buffer marks the reader as closed. readLine then throws, and a second
                // close does nothing.
                buffer = null;
                stream.close();
            }
        }
    }

    /**
     * End of input is reported as EOFException, so readLine never returns null.
     */
    private void fillBuffer() throws IOException {
        int result = stream.read(buffer, 0, buffer.length);
        if (result == -1) {
            throw new EOFException();
        }
        pos = 0;
        end = result;
    }
}
