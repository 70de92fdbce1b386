/*
 * OkHttp event listener that records wall-clock times in milliseconds at call start, at connection
 * end or failure, and at the start of response headers, and reports connect and response durations
 * relative to call start.
 */
package timing;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Protocol;

public class TimingListener extends EventListener {
    private long startTime;
    private long connectTime;
    private long responseTime;

    /**
     * Meaningful only after responseHeadersStart has fired; before that the difference uses a zero
     * or stale time.
     */
    public long getResponseDuration() {
        return responseTime - startTime;
    }

    /**
     * connectTime is set only when OkHttp opens a new connection, so with a pooled connection it
     * keeps its earlier value; when several attempts are made, the latest one wins.
     */
    public long getConnectDuration() {
        return connectTime - startTime;
    }

    @Override
    public void callStart(Call call) {
        super.callStart(call);
        startTime=System.currentTimeMillis();
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        connectTime =System.currentTimeMillis();
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        this.connectTime =System.currentTimeMillis();
    }

    @Override
    public void responseHeadersStart(Call call) {
        super.responseHeadersStart(call);
        responseTime=System.currentTimeMillis();
    }
}
