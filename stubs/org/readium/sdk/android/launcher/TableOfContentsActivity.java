/*
 * Stand-in for the Readium SDK (org.readium.sdk.android), a native EPUB engine that the registry does
 * not serve.
 * Plain stand-in: the table of contents screen of a book; with no engine it has nothing to list.
 */
package org.readium.sdk.android.launcher;

import android.app.Activity;

public class TableOfContentsActivity extends Activity {
}
