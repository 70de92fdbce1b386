/*
 * Receives selection and text change events from JavaScript in the editor page and hands each one
 * to the Java listeners registered here. The constructor registers a JsBridge under the name
 * "Android", so page scripts call Android.onSelectionChange or Android.onTextChange. Selection and
 * text listeners live in separate lists, each locked on its own monitor. Each dispatch copies its
 * list while holding the lock and then calls the copy's listeners outside it.
 */
package editor.quill;

import android.webkit.JavascriptInterface;

import java.util.ArrayList;
import java.util.Iterator;

import net.drarorel.editor.editor.Editor;

/**
 * @描述 内容和选区改变监听的分发类
 */
public final class QuillChangeDispatcher {
    private Editor editor;
    /**
     * Raw lists with no duplicate check, so a listener added twice is called twice per event.
     */
    private ArrayList selectionListeners = new ArrayList();
    private ArrayList textListeners = new ArrayList();

    public final class JsBridge implements TextChangeListener, SelectionChangeListener {
        @Override
        @JavascriptInterface
        public void onSelectionChange(int index, int length, int oldIndex, int oldLength, String source) {
            Iterator it;
            synchronized (selectionListeners) {
                // Iterating a copy lets listeners run without holding the lock, and a listener
                // added during dispatch, from any thread, only takes effect from the next event.
                it = new ArrayList(selectionListeners).iterator();
            }
            while (it.hasNext()) {
                ((SelectionChangeListener) it.next()).onSelectionChange(index, length, oldIndex, oldLength, source);
            }
        }

        @Override
        @JavascriptInterface
        public void onTextChange(String delta, String oldDelta, int change, String source, int index, int length, int oldIndex, int oldLength) {
            Iterator it;
            synchronized (textListeners) {
                it = new ArrayList(textListeners).iterator();
            }
            while (it.hasNext()) {
                ((TextChangeListener) it.next()).onTextChange(delta, oldDelta, change, source, index, length, oldIndex, oldLength);
            }
        }
    }

    public interface SelectionChangeListener {
        void onSelectionChange(int index, int length, int oldIndex, int oldLength, String source);
    }

    public interface TextChangeListener {
        void onTextChange(String delta, String oldDelta, int change, String source, int index, int length, int oldIndex, int oldLength);
    }

    public QuillChangeDispatcher(Editor mWebView) {
        editor = mWebView;
        // Registration happens once per dispatcher, so creating two dispatchers for one editor
        // registers a second bridge under the same name.
        editor.addJavascriptInterface(new JsBridge(), "Android");
    }

    public final void addSelectionChangeListener(SelectionChangeListener selectionChangeListener) {
        synchronized (selectionListeners) {
            selectionListeners.add(selectionChangeListener);
        }
    }

    public final void addTextChangeListener(TextChangeListener textChangeListener) {
        synchronized (textListeners) {
            textListeners.add(textChangeListener);
        }
    }
}
