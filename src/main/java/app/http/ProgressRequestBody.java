/*
 * Wraps another RequestBody to report upload progress. Length and type come straight from the
 * delegate. writeTo routes the delegate's bytes through a counting sink, which calls the listener
 * after each chunk with the running byte count and the delegate's length.
 */
package app.http;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class ProgressRequestBody extends RequestBody{
    private RequestBody delegate;
    private ProgressListener listener;
    private CountingSink countingSink;

    public ProgressRequestBody(RequestBody delegate, ProgressListener listener){
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override public long contentLength() {
        try {
            return delegate.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // -1 stands for an unknown length, the value returned when the delegate throws.
        return -1;
    }
    @Override public MediaType contentType() {
        return delegate.contentType();
    }
    @Override public void writeTo(BufferedSink sink) throws IOException {
        // A new counting sink per write restarts the count at zero if the body is written again.
        countingSink = new CountingSink(sink);
        BufferedSink bufferedSink = Okio.buffer(countingSink);
        delegate.writeTo(bufferedSink);
        // The buffer holds bytes until flushed; without this the last chunk would neither reach
        // the real sink nor be counted.
        bufferedSink.flush();
    }

    public interface ProgressListener{
        void onProgress(long progress, long total);
    }

    private class CountingSink extends ForwardingSink{
        private long bytesWritten = 0;

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);

            bytesWritten += byteCount;
            // The total is asked of the delegate again on every chunk.
            listener.onProgress(bytesWritten, contentLength());
        }
    }
}
