/*
 * Callback that receives a ResultInfo, and progress as current and total counts.
 */
package app.location;

public interface TransferListener {
    void onResult(ResultInfo result);
    void onProgress(long current, long total);
}
