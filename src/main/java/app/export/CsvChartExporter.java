/*
 * Writes chart data as two-column CSV files into a chart folder under the app's external cache
 * directory, then offers each file through ExportDialog. All six methods follow one pattern: a
 * header row, one row per bean, a UTF-8 write with commons-io, and a call to CsvDialogHelper. They
 * differ only in the header text and in which bean getters fill the two columns. Any exception,
 * including a null external cache directory, is caught, its stack trace printed and a toast shown,
 * so callers never receive a failure.
 */
package app.export;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.core.chart.bean.BarChartBean;
import com.drarorel.client.core.chart.bean.ComChartBean;
import com.drarorel.client.core.chart.bean.LineChartBean;
import com.drarorel.client.core.chart.bean.PieChartBean;
import com.lanvarix.utils.library.ToastUtils;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.util.List;

public abstract class CsvChartExporter {

    /**
     * Every cell, header included, is followed by a comma. Rows are joined by newlines, with none
     * after the last. For example, items (X, 3) and (Y, 5) give the header line, then "X,3," and
     * "Y,5,". An empty list writes only the header row.
     */
    public static void exportScholarsCsv(Context context, FragmentManager fragmentManager, String title, List<BarChartBean> data) {
        try {
            StringBuilder content = new StringBuilder();
            content.append("相关学者").append(",");
            content.append("发文量(篇)").append(",").append("\n");

            for (int i = 0; i < data.size(); i++) {
                BarChartBean chartBean = data.get(i);//每条数据
                content.append(chartBean.getName()).append(",");
                content.append(chartBean.getNums()).append(",");
                content.append(i == data.size() - 1 ? "" : "\n");
            }

            // The title becomes the file name as given, so a later export with the same title
            // overwrites the earlier file. FileUtils creates the chart folder when it is absent.
            File file = new File(context.getExternalCacheDir().getPath() + "/chart", title + ".csv");
            FileUtils.writeStringToFile(file, content.toString(), "utf-8");

            // Reached only after the write succeeds, since an exception jumps straight to the
            // catch.
            CsvDialogHelper.showExportDialog(fragmentManager, title, file);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(context, "下载失败");
        }

    }

    /**
     * Same layout as exportScholarsCsv, with each PieChartBean's name and count as the two
     * columns.
     */
    public static void exportDisciplinePieCsv(Context context, FragmentManager fragmentManager, String title, List<PieChartBean> data) {
        try {
            StringBuilder content = new StringBuilder();
            content.append("文献学科").append(",");
            content.append("发文量(篇)").append(",").append("\n");

            for (int i = 0; i < data.size(); i++) {
                PieChartBean chartBean = data.get(i);//每条数据
                content.append(chartBean.getName()).append(",");
                content.append(chartBean.getNums()).append(",");
                content.append(i == data.size() - 1 ? "" : "\n");
            }

            File file = new File(context.getExternalCacheDir().getPath() + "/chart", title + ".csv");
            FileUtils.writeStringToFile(file, content.toString(), "utf-8");

            CsvDialogHelper.showExportDialog(fragmentManager, title, file);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(context, "下载失败");
        }
    }

    /**
     * The columns here come from each ComChartBean's getYear and getBarsValue, under the same
     * header labels as the pie export.
     */
    public static void exportDisciplineBarCsv(Context context, FragmentManager fragmentManager, String title, List<ComChartBean> data) {
        try {
            StringBuilder content = new StringBuilder();
            content.append("文献学科").append(",");
            content.append("发文量(篇)").append(",").append("\n");

            for (int i = 0; i < data.size(); i++) {
                ComChartBean chartBean = data.get(i);//每条数据
                content.append(chartBean.getYear()).append(",");
                content.append(chartBean.getBarsValue()).append(",");
                content.append(i == data.size() - 1 ? "" : "\n");
            }

            File file = new File(context.getExternalCacheDir().getPath() + "/chart", title + ".csv");
            FileUtils.writeStringToFile(file, content.toString(), "utf-8");

            CsvDialogHelper.showExportDialog(fragmentManager, title, file);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(context, "下载失败");
        }
    }

    /**
     * Same layout again, listing BarChartBean names and counts under its own first header label.
     */
    public static void exportKeywordsCsv(Context context, FragmentManager fragmentManager, String title, List<BarChartBean> data) {
        try {
            StringBuilder content = new StringBuilder();
            content.append("相关关键词").append(",");
            content.append("发文量(篇)").append(",").append("\n");

            for (int i = 0; i < data.size(); i++) {
                BarChartBean chartBean = data.get(i);//每条数据
                content.append(chartBean.getName()).append(",");
                content.append(chartBean.getNums()).append(",");
                content.append(i == data.size() - 1 ? "" : "\n");
            }

            File file = new File(context.getExternalCacheDir().getPath() + "/chart", title + ".csv");
            FileUtils.writeStringToFile(file, content.toString(), "utf-8");

            CsvDialogHelper.showExportDialog(fragmentManager, title, file);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(context, "下载失败");
        }
    }

    /**
     * Same layout once more, with BarChartBean names and counts under a third first-column label.
     */
    public static void exportInstitutionsCsv(Context context, FragmentManager fragmentManager, String title, List<BarChartBean> data) {
        try {
            StringBuilder content = new StringBuilder();
            content.append("相关机构").append(",");
            content.append("发文量(篇)").append(",").append("\n");

            for (int i = 0; i < data.size(); i++) {
                BarChartBean chartBean = data.get(i);//每条数据
                content.append(chartBean.getName()).append(",");
                content.append(chartBean.getNums()).append(",");
                content.append(i == data.size() - 1 ? "" : "\n");
            }

            File file = new File(context.getExternalCacheDir().getPath() + "/chart", title + ".csv");
            FileUtils.writeStringToFile(file, content.toString(), "utf-8");

            CsvDialogHelper.showExportDialog(fragmentManager, title, file);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(context, "下载失败");
        }
    }

    /**
     * Rows pair each LineChartBean's year with its count in list order; nothing here sorts them.
     */
    public static void exportTimelineCsv(Context context, FragmentManager fragmentManager, String title, List<LineChartBean> data) {
        try {
            StringBuilder content = new StringBuilder();
            content.append("时间").append(",");
            content.append("发文量(篇)").append(",").append("\n");

            for (int i = 0; i < data.size(); i++) {
                LineChartBean chartBean = data.get(i);//每条数据
                content.append(chartBean.getYear()).append(",");
                content.append(chartBean.getNums()).append(",");
                content.append(i == data.size() - 1 ? "" : "\n");
            }

            File file = new File(context.getExternalCacheDir().getPath() + "/chart", title + ".csv");
            FileUtils.writeStringToFile(file, content.toString(), "utf-8");

            CsvDialogHelper.showExportDialog(fragmentManager, title, file);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(context, "下载失败");
        }
    }

}
