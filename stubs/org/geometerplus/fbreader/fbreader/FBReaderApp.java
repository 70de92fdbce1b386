package org.geometerplus.fbreader.fbreader;

import org.geometerplus.zlibrary.core.application.ZLApplication;

public final class FBReaderApp extends ZLApplication {
	public interface MissingBookListener {
	}
}
