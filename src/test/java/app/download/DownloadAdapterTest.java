package app.download;

import static org.junit.Assert.assertEquals;

import android.app.DownloadManager;
import android.content.Context;
import android.database.MatrixCursor;
import android.text.format.Formatter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.drarorel.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The download list's rows: a holder bound again shows the state of its new row only. */
@RunWith(RobolectricTestRunner.class)
public class DownloadAdapterTest {

    @Test
    public void aRowThatIsNeitherRunningPausedNorFailedKeepsNoStateOfTheRowBoundBefore() {
        Context context = RuntimeEnvironment.getApplication();
        MatrixCursor rows = new MatrixCursor(new String[]{"ID", "Code", "Title", "DownloadStatus", "TotalBytes", "CurrentBytes"});
        rows.addRow(new Object[]{1, "A1", "Paused", 193, 100, 50});
        rows.addRow(new Object[]{2, "A2", "Waiting", 190, 100, 0});
        DownloadAdapter adapter = new DownloadAdapter(context, rows, 0);
        DownloadAdapter.DownloadViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        rows.moveToPosition(0);
        adapter.updateItemView(holder, rows);
        assertEquals("已暂停", holder.getStatusView().getText().toString());
        rows.moveToPosition(1);
        adapter.updateItemView(holder, rows);
        assertEquals("", holder.getStatusView().getText().toString());
        assertEquals(0, holder.getSwitcher().getDisplayedChild());
    }

    @Test
    public void aFinishedDownloadOfAnEmptyFileShowsItsRow() {
        Context context = RuntimeEnvironment.getApplication();
        MatrixCursor rows = new MatrixCursor(new String[]{"_id", "Title", DownloadManager.COLUMN_STATUS, DownloadManager.COLUMN_TOTAL_SIZE_BYTES,
                DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR, "FileFormat", DownloadManager.COLUMN_LAST_MODIFIED_TIMESTAMP, "Code"});
        rows.addRow(new Object[]{1, "Empty", DownloadManager.STATUS_SUCCESSFUL, 0, 0, "pdf", 0L, "A1"});
        app.ui.files.DownloadCursorAdapter adapter = new app.ui.files.DownloadCursorAdapter(context, rows);
        View row = adapter.getView(0, null, new FrameLayout(context));
        assertEquals(Formatter.formatFileSize(context, 0), ((TextView) row.findViewById(R.id.progressText)).getText().toString());
    }
}
