package com.drarorel.android.cajreader;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.File;

/**
 * Bound service that answers whether the automatic text layer (auto XML) of a document is ready:
 * verify(document, xmlPath) is true once xmlPath holds it. Building the layer is the reader
 * engine's work.
 */
public class AutoXMLService extends Service {

	private final AutoXmlService.Stub binder = new AutoXmlService.Stub() {
		@Override
		public boolean verify(String bookName, String xmlData) {
			return xmlData != null && new File(xmlData).length() > 0;
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}
}
