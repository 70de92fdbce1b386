/*
 * Abstract activity base that is also a dialog cancel and click listener, adding no code of its
 * own.
 */
package app.download3;

import android.app.Activity;
import android.content.DialogInterface;

public abstract class DownloadDialogActivity extends Activity implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener {
}
