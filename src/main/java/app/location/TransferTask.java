/*
 * Holds one transfer's settings and progress: url, save path and name, MIME type, listener, flags,
 * and counters starting at 0 and -1.
 */
package app.location;

public final class TransferTask {
    public String url;
    public String savePath;
    public String fileName;
    public String mimeType;
    public TransferListener callback;
    public boolean autoStart = true;
    public boolean paused = false;
    public boolean resumable = true;
    public long downloadedBytes = 0;
    public int errorCode = -1;
    public long totalBytes = -1;
}
