/*
 * Fills the rows of a list of local document files, each with a title, a formatted size, a format
 * icon and a selection mark. The caller hands over three lists through the setters. files drives
 * the count and the rows, while importedFiles and selectedFiles only decide which mark each row
 * shows, compared by File.equals. getView reuses a recycled row's ViewHolder from its tag and
 * builds the title and the icon from the file's absolute path.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import com.lanvarix.utils.library.FileSizeUtils;

import java.io.File;
import java.util.ArrayList;

public class FastImportFileAdapter extends BaseAdapter {

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * All three lists are held by reference and may be null; getCount treats a null files list as
     * empty.
     */
    private ArrayList<File> files, importedFiles, selectedFiles;

    public FastImportFileAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Takes the text between the last slash and the last dot, trimmed, so "/sdcard/a.pdf" gives
     * "a". When substring throws, as with no dot (end is -1) or with a dot only before the last
     * slash, the file's own name is used instead.
     */
    private String parseTitle(File f, String path) {
        String title;
        try {
            int start = path.lastIndexOf("/");
            int end = path.lastIndexOf(".");
            title = path.substring(start + 1, end).trim();
        } catch (Exception e) {
            title = f.getName();
        }
        return title;
    }

    @Override
    public File getItem(int position) {
        return files.get(position);
    }

    /**
     * None of the setters calls notifyDataSetChanged, so the rows change only once that is called.
     */
    public void setFiles(ArrayList<File> files) {
        this.files = files;
    }

    public void setImportedFiles(ArrayList<File> importedFiles) {
        this.importedFiles = importedFiles;
    }

    public void setSelectedFiles(ArrayList<File> selectedFiles) {
        this.selectedFiles = selectedFiles;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return files == null ? 0 : files.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_activity_fast_import_file, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final File item = getItem(position);
        if (files != null && files.size() > 0) {
            String path = item.getAbsolutePath();
            String title = parseTitle(item, path);
            holder.title.setText(title);
            // With no dot, lastIndexOf gives -1 and the whole lowercased path is compared.
            // Extensions other than these five set no image here.
            String format = path.substring(path.lastIndexOf(".") + 1).toLowerCase();
            switch (format) {
                case "caj":
                    holder.formatIcon.setImageResource(R.drawable.format_caj_icon);
                    break;
                case "nh":
                    holder.formatIcon.setImageResource(R.drawable.format_nh_icon);
                    break;
                case "kdh":
                    holder.formatIcon.setImageResource(R.drawable.format_kdh_icon);
                    break;
                case "pdf":
                    holder.formatIcon.setImageResource(R.drawable.format_pdf_icon);
                    break;
                case "epub":
                    holder.formatIcon.setImageResource(R.drawable.format_epub_icon);
                    break;
            }
            holder.size.setText(FileSizeUtils.formatFileSize(context, item.length()));
        }
        // A selected file that is not yet imported gets the checked mark. This needs importedFiles
        // to be non-null; otherwise a selected file falls through to the branches below.
        if (null != selectedFiles && selectedFiles.contains(item) && null != importedFiles && !importedFiles.contains(item)) {
            //选中的，但没导入过
            holder.selectIcon.setImageResource(R.mipmap.activity_fast_import_item_selector_c);
            return convertView;
        }
        // Imported files show the imported mark even when they are also selected; every other row
        // shows the unchecked mark.
        if (null != importedFiles && importedFiles.contains(item)) {
            //已经导入过的，显示特定图标
            holder.selectIcon.setImageResource(R.mipmap.item_normal_hava_import);
        } else {
            holder.selectIcon.setImageResource(R.mipmap.activity_fast_import_item_selector_n);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_fast_import_title) TextView title;
        @BindView(R.id.item_fast_import_size) TextView size;
        @BindView(R.id.item_fast_import_format_icon) ImageView formatIcon;
        @BindView(R.id.item_select_icon) ImageView selectIcon;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
