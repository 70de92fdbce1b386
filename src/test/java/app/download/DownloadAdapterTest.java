package app.download;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.MatrixCursor;
import android.widget.FrameLayout;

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
}
