package com.drarorel.android.cajreader.utils;

import com.drarorel.android.cajreader.ReaderDimens;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Downloads reader documents over HTTP, each on its own thread. A job writes into a file under
 * the reader's document folder (its "cache" folder when downToCache is set, else the user's
 * folder) or into memory, and tells its listener of progress, completion and failure. stopAll
 * cancels every job that is still running.
 */
public class DownloadUtility {

	public interface DownloadListener {
		/** total is -1 when the server does not give the length. */
		void onProgress(DownloadJob job, long done, long total);

		void onComplete(DownloadJob job);

		void onFailed(DownloadJob job, Exception e);
	}

	public static class DownloadJob {
		private final String url;
		private final File file;
		private final ByteArrayOutputStream data;
		private volatile boolean cancelled;

		DownloadJob(String url, File file) {
			this.url = url;
			this.file = file;
			this.data = file == null ? new ByteArrayOutputStream() : null;
		}

		public String getUrl() {
			return url;
		}

		/** The file written, or null for a download into memory. */
		public File getFile() {
			return file;
		}

		/** The bytes of a download into memory, or null for a file. */
		public byte[] getData() {
			return data == null ? null : data.toByteArray();
		}

		public void cancel() {
			cancelled = true;
		}

		public boolean isCancelled() {
			return cancelled;
		}
	}

	private final List<DownloadJob> jobs = new ArrayList<DownloadJob>();

	public DownloadJob downloadEpub(String url, String userName, boolean downToCache,
			DownloadListener listener) {
		String name = url.substring(url.lastIndexOf('/') + 1);
		return downloadToFile(url, userName, name, downToCache, listener);
	}

	public DownloadJob downloadToFile(String url, String userName, String fileId,
			boolean downToCache, DownloadListener listener) {
		File dir = new File(ReaderDimens.appDir, downToCache ? "cache" : String.valueOf(userName));
		return start(new DownloadJob(url, new File(dir, fileId)), listener);
	}

	public DownloadJob downloadToStream(String url, DownloadListener listener) {
		return start(new DownloadJob(url, null), listener);
	}

	public void stopAll() {
		synchronized (jobs) {
			for (DownloadJob job : jobs) {
				job.cancel();
			}
			jobs.clear();
		}
	}

	private DownloadJob start(final DownloadJob job, final DownloadListener listener) {
		synchronized (jobs) {
			jobs.add(job);
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					fetch(job, listener);
					if (listener != null && !job.isCancelled()) {
						listener.onComplete(job);
					}
				} catch (Exception e) {
					if (listener != null) {
						listener.onFailed(job, e);
					}
				} finally {
					synchronized (jobs) {
						jobs.remove(job);
					}
				}
			}
		}).start();
		return job;
	}

	private static void fetch(DownloadJob job, DownloadListener listener) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(job.url).openConnection();
		try {
			long total = connection.getContentLength();
			if (job.file != null) {
				job.file.getParentFile().mkdirs();
			}
			InputStream in = connection.getInputStream();
			OutputStream out = job.file != null ? new FileOutputStream(job.file) : job.data;
			try {
				byte[] buffer = new byte[8192];
				long done = 0;
				int n;
				while (!job.isCancelled() && (n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
					done += n;
					if (listener != null) {
						listener.onProgress(job, done, total);
					}
				}
			} finally {
				in.close();
				out.close();
			}
		} finally {
			connection.disconnect();
		}
	}
}
