/*
 * Callback pair that receives either the ready File or the failure's Exception.
 */
package app.file;

import java.io.File;

/**
 * 描述：文件回调接口
 */
public interface FileCallback {
    void onFileReady(File file);
    void onError(Exception e);
}
