/*
 * Calls CsvChartExporter's export methods on a bare FragmentActivity and reads back the CSV files
 * they write under the external cache's chart folder, named after the title. When a fragment
 * manager is passed, the export also shows an ExportDialog that names the file; when null is
 * passed, no fragment is added. Every row ends with a comma, and an empty list still writes the
 * header line.
 */
package app.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.drarorel.client.R;
import com.drarorel.client.core.chart.bean.BarChartBean;
import com.drarorel.client.core.chart.bean.ComChartBean;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A chart's data saved as a CSV file, then offered for sharing. */
@RunWith(RobolectricTestRunner.class)
public class CsvChartExporterTest {

    private static String read(FragmentActivity activity, String title) throws Exception {
        // The path is chart/<title>.csv, so the title 学者 gives chart/学者.csv in the external cache
        // directory.
        File file = new File(activity.getExternalCacheDir(), "chart/" + title + ".csv");
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void scholarCountsAreWrittenAndOffered() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CsvChartExporter.exportScholarsCsv(activity, activity.getSupportFragmentManager(), "学者",
                Arrays.asList(new BarChartBean("1", "王一", 3), new BarChartBean("2", "李二", 5)));
        // The main looper is idled so that any work the export posted to the main thread runs
        // before the file and the fragments are checked.
        shadowOf(Looper.getMainLooper()).idle();

        // The file is a header followed by one line per bar with its name and count, each line
        // ending in a comma and the last line having no newline; 王一 with 3 and 李二 with 5 give two
        // rows.
        assertEquals("相关学者,发文量(篇),\n王一,3,\n李二,5,", read(activity, "学者"));
        Fragment dialog = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(dialog instanceof ExportDialog);
        assertEquals("学者.csv", ((TextView) dialog.getView().findViewById(R.id.dialog_export_file_name)).getText().toString());
    }

    @Test
    public void yearBarsTakeTheirYearAsLabelAndEmptyDataKeepsTheHeader() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ComChartBean year = new ComChartBean();
        year.setYear("2020");
        year.setBarsValue(7);
        CsvChartExporter.exportDisciplineBarCsv(activity, null, "年度", Collections.singletonList(year));
        // A ComChartBean with the year 2020 and a bar value of 7 is written as 2020,7, so the year
        // serves as the row label.
        assertEquals("文献学科,发文量(篇),\n2020,7,", read(activity, "年度"));
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
        CsvChartExporter.exportKeywordsCsv(activity, null, "空", Collections.emptyList());
        // With no data, the file is just the header line with its newline.
        assertEquals("相关关键词,发文量(篇),\n", read(activity, "空"));
    }
}
