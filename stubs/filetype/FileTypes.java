/*
 * Stand-in for FBReader's file type collection (the engine, org.geometerplus, is not served; it is
 * a renderer, so its classes are plain stand-ins): the MIME type of a file, by its extension,
 * through Android's MimeTypeMap.
 */
package filetype;

import android.webkit.MimeTypeMap;

import org.geometerplus.zlibrary.core.filesystem.ZLFile;

public final class FileTypes {
	public static final FileTypes INSTANCE = new FileTypes();

	private FileTypes() {
	}

	/** application/octet-stream when the extension is unknown. */
	public MimeType mimeType(ZLFile file) {
		String name = file.getShortName();
		int dot = name.lastIndexOf('.');
		String type = dot < 0 ? null
				: MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
		return new MimeType(type != null ? type : "application/octet-stream");
	}

	public static final class MimeType {
		public final String name;

		MimeType(String name) {
			this.name = name;
		}
	}
}
