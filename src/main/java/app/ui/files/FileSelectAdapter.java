/*
 * Shows a list of files as rows with a base name, a size, an icon picked by extension and a mark
 * icon. The mark icon reflects two lists supplied from outside, files already marked and files
 * currently selected, with marked taking precedence. None of the setters refresh the view, so
 * callers must call notifyDataSetChanged after changing any list.
 */
package app.ui.files;

import app.util.DensityUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;

import java.io.File;
import java.util.ArrayList;

public class FileSelectAdapter extends BaseAdapter {

    private final Context context;
    private final LayoutInflater inflater;

    private ArrayList files;
    private ArrayList selectedFiles;
    private ArrayList markedFiles;

    public FileSelectAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return files == null? 0 : files.size();
    }

    @Override
    public File getItem(int position) {
        return (File) files.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FileViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.file_browser_file_list_item_layout_pager, parent, false);
            holder = new FileViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (FileViewHolder) convertView.getTag();
        }
        File file = getItem(position);
        if ( files != null ) {
            if (files.size() > 0) {
                String path = file.getAbsolutePath();
                String name = getBaseName(file, path);
                holder.nameView.setText(name);

                // Everything after the last dot, lowercased, picks the icon; "report.CAJ" gives
                // "caj".
                String extendName = path.substring(path.lastIndexOf(".") + 1).toLowerCase();
                switch (extendName) {
                    case "caj":
                        holder.iconView.setImageResource(R.drawable.conan_icon_caj);
                        break;

                    case "pdf":
                        holder.iconView.setImageResource(R.drawable.cnki_icon_pdf);
                        break;

                    case "nh":
                        holder.iconView.setImageResource(R.drawable.conan_icon_txt);
                        break;

                    case "kdh":
                        holder.iconView.setImageResource(R.drawable.conan_icon_kdh);
                        break;

                    case "epub":
                        holder.iconView.setImageResource(R.drawable.conan_icon_epub);
                        break;
                }

                // File.length returns 0 for a file that does not exist, so such a row shows a zero
                // size.
                long size = file.length();
                holder.sizeView.setText(DensityUtils.formatSize(context, size));
            }
        }

        // A file counts as newly selected only when markedFiles is also set and does not contain
        // it; a file in both lists shows the location icon, and a file that is selected while
        // markedFiles is null shows the unchecked icon.
        if ( selectedFiles != null && selectedFiles.contains(file) && markedFiles != null && !markedFiles.contains(file) ) {
            holder.markView.setImageResource(R.mipmap.conan_file_checked_success);
        } else if ( markedFiles != null && markedFiles.contains(file) ) {
            holder.markView.setImageResource(R.mipmap.conan_file_location);
        } else {
            holder.markView.setImageResource(R.mipmap.conan_file_uncheck);
        }
        return convertView;
    }

    /**
     * Takes the text between the last slash and the last dot, trimmed. With no dot, or with a dot
     * only in a folder name such as "/a.b/c", the end index falls before the start, substring
     * throws, and the plain file name "c" is used instead.
     */
    private String getBaseName(File file, String path) {
        String name;
        try {
            name = path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf(".")).trim();
        } catch (Exception e) {
            name = file.getName();
        }
        return name;
    }

    /**
     * Keeps the given reference as it is; the view is not refreshed here.
     */
    public void setFiles(ArrayList files) {
        this.files = files;
    }

    public void setMarkedFiles(ArrayList markedFiles) {
        this.markedFiles = markedFiles;
    }

    public void setSelectedFiles(ArrayList selectedFiles) {
        this.selectedFiles = selectedFiles;
    }

    static class FileViewHolder {
        TextView nameView;
        TextView sizeView;
        ImageView iconView;
        ImageView markView;

        public FileViewHolder(View convert) {
            nameView = convert.findViewById(R.id.name_view);
            sizeView = convert.findViewById(R.id.size_view);
            iconView = convert.findViewById(R.id.icon_view);
            markView = convert.findViewById(R.id.mark_view);
        }
    }
}
