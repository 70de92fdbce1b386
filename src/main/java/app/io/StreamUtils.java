/*
 * Copies everything from an InputStream to an OutputStream through a byte buffer and counts the
 * bytes. It also closes streams while swallowing IOException and exposes the platform separators.
 * copyAll and copyCapped both end in copyWithBuffer.
 */
package app.io;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;

public abstract class StreamUtils
{
    public static final char SEPARATOR = File.separatorChar;
    public static final String LINE_SEPARATOR;

    public static int copyCapped(InputStream in, OutputStream out) throws IOException {
        // Counts above Integer.MAX_VALUE (2^31 - 1 bytes) are reported as -1, even though the copy
        // itself has already finished.
        long count = copyAll(in, out);
        if ( count > Integer.MAX_VALUE ) {
            return -1;
        }
        return (int) count;
    }

    public static long copyWithBufferSize(InputStream in, OutputStream out, int bufferSize) throws IOException {
        return copyWithBuffer(in, out, new byte[bufferSize]);
    }

    public static long copyWithBuffer(InputStream in, OutputStream out, byte[] buffer) throws IOException {
        long count = 0;
        int n = 0;
        // Reads until read returns -1. The buffer must be non-empty, because read with a
        // zero-length array returns 0 and the loop would not end.
        while (-1 != (n = in.read(buffer))) {
            out.write(buffer, 0, n);
            count += n;
        }
        return count;
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ioe) {
            // ignore
        }
    }

    public static void closeQuietly(InputStream input) {
        // The cast selects the Closeable overload; without it this call would resolve to this same
        // method and recurse.
        closeQuietly((Closeable) input);
    }

    public static void closeQuietly(OutputStream output) {
        closeQuietly((Closeable) output);
    }

    public static long copyAll(final InputStream inputStream, final OutputStream outputStream) throws IOException {
        return copyWithBufferSize(inputStream, outputStream, 4096);
    }

    static {
        // println writes the platform line separator into the StringBuilderWriter, and that text
        // becomes LINE_SEPARATOR.
        org.apache.commons.io.output.StringBuilderWriter wrt = new org.apache.commons.io.output.StringBuilderWriter(4);
        PrintWriter out = new PrintWriter(wrt);
        out.println();
        LINE_SEPARATOR = wrt.toString();
        out.close();
    }
}
