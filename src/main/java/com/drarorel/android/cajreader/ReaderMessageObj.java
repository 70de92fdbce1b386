package com.drarorel.android.cajreader;

/**
 * The object that CAJReaderManager hands the reader library (ReaderExLib.SetNotifyMessageCallback)
 * for its notices; each is passed on to the listener.
 */
public class ReaderMessageObj {

	/** Receives the reader library's notices. */
	public interface ReaderMessageListener {
		/** what about the document with native handle cajFileObject; param, e.g. a page. */
		void onReaderMessage(int what, long cajFileObject, int param);

		void onReaderMessage(int what, String message);
	}

	private final ReaderMessageListener listener;

	public ReaderMessageObj(ReaderMessageListener listener) {
		this.listener = listener;
	}

	public void onReaderMessage(int what, long cajFileObject, int param) {
		listener.onReaderMessage(what, cajFileObject, param);
	}

	public void onReaderMessage(int what, String message) {
		listener.onReaderMessage(what, message);
	}
}
