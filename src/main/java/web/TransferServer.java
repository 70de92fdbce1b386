package web;

import android.content.Context;

import app.file.FileCallback;
import app.web.ApiRequestHandler;
import app.web.AppContextHolder;

import java.io.IOException;

/**
 * The Wi-Fi transfer server: a page on this device's port that takes uploaded books and hands each
 * saved file to the listener. start() opens the port, stop() closes it; both may be called again.
 */
public class TransferServer {

    /**
     * Uploads are saved under the app's external "Reader" folder, beside the reader's other books.
     */
    private static final String DIRECTORY = "Reader";

    private int port = 8080;
    private FileCallback listener;
    private ApiRequestHandler handler;

    private TransferServer(Context context) {
        AppContextHolder.init(context.getApplicationContext());
    }

    public static TransferServer create(Context context) {
        return new TransferServer(context);
    }

    public void setPort(int port) {
        this.port = port;
    }

    public int getPort() {
        return port;
    }

    public void setListener(FileCallback listener) {
        this.listener = listener;
    }

    public void start() {
        if (handler != null && handler.isAlive()) return;
        handler = new ApiRequestHandler(port, DIRECTORY, listener);
        try {
            handler.start();
        } catch (IOException e) {
            handler = null;
            if (listener != null) listener.onError(e);
        }
    }

    public void stop() {
        if (handler != null) {
            handler.stop();
            handler = null;
        }
    }
}
