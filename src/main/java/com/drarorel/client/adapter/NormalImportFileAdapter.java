/*
 * Lists the contents of one directory for choosing files to import. setCurrentDirectory keeps the
 * entries that pass the given FileFilter, sorts directories before files and then by name, and
 * pins the parent directory at the top as a "go back" row. getView draws one of three row kinds:
 * the parent row, a folder, or a file with its size, a format icon and an imported or not-imported
 * mark taken from LocalImportFileActivity.mHaveImportFiles. The static flag
 * LocalImportFileActivity.isCanReturn is cleared on each directory change and set when the parent
 * row is drawn. getView reads mCurrentDirectory, so setCurrentDirectory must run before the list
 * draws.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.activity.common.LocalImportFileActivity;
import com.lanvarix.utils.library.SizeUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 导入文件ListView适配器
 */
public class NormalImportFileAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Used only in setCurrentDirectory to choose the listed entries; the parent row added after it
     * is not filtered.
     */
    private final FileFilter mFilter;
    /**
     * Set only by setCurrentDirectory; getView compares each row with this directory's parent to
     * find the "go back" row.
     */
    private File mCurrentDirectory;
    /**
     * Null until a list is set, so getCount reports 0 instead of throwing.
     */
    private List<File> files;

    public NormalImportFileAdapter(Context context, FileFilter filter) {
        mContext = context;
        mFilter = filter;
    }

    @Override
    public int getCount() {
        return files == null ? 0 : files.size();
    }

    @Override
    public File getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        File file = files.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_activity_normal_import_file, null);

            holder.bgViewLayout = convertView.findViewById(R.id.browser_filt_item_layout);
            holder.iconView = convertView.findViewById(R.id.item_normal_import_icon);
            holder.titleView = convertView.findViewById(R.id.item_normal_import_title);
            holder.sizeView = convertView.findViewById(R.id.item_normal_import_size);
            holder.openSignView = convertView.findViewById(R.id.item_normal_import_open_sign);

            // The holder rides on the view's tag so a recycled row skips the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The parent row is found with File.equals against the current directory's parent, which
        // setCurrentDirectory puts at index 0.
        if (file.equals(mCurrentDirectory.getParentFile())) {
            // Drawing this row marks that going up a level is possible; setCurrentDirectory clears
            // the flag first, so it stays false when no parent row exists.
            LocalImportFileActivity.isCanReturn = true;
            holder.iconView.setImageResource(R.mipmap.import_file_last_stage_icon);
            holder.titleView.setText("返回上一级");
            holder.titleView.setTextColor(ContextCompat.getColor(mContext, R.color.c3262de));
            holder.sizeView.setVisibility(View.GONE);
            holder.openSignView.setVisibility(View.INVISIBLE);

            //设置backgroud
            holder.bgViewLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.ce6ecfc));
            return convertView;
        } else if (file.isDirectory()) {
            // Each branch sets background, text colour, icons and visibility itself, because a
            // recycled row view may still hold the settings of another row kind.
            holder.bgViewLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.cffffff));

            holder.titleView.setText(file.getName());
            holder.titleView.setTextColor(Color.BLACK);
            holder.iconView.setImageResource(R.mipmap.importy_file_folderopen);
            holder.sizeView.setVisibility(View.GONE);
            holder.openSignView.setVisibility(View.VISIBLE);
            holder.openSignView.setImageResource(R.mipmap.triangle);

            return convertView;
        } else {
            holder.bgViewLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.cffffff));

            String str = file.getAbsolutePath();
            // The extension is everything after the last dot, upper-cased, and the title is the
            // text between the last slash and the last dot; for "/sdcard/docs/paper.pdf" this
            // gives suffixName "PDF" and titleName "paper".
            String suffixName = str.substring(str.lastIndexOf(".") + 1, str.length()).toUpperCase();
            String titleName = str.substring(str.lastIndexOf("/") + 1, str.lastIndexOf("."));
            holder.titleView.setText(titleName);
            holder.titleView.setTextColor(Color.BLACK);
            //判断文件是否已经被导入
            holder.openSignView.setVisibility(View.VISIBLE);
            // contains goes through File.equals, which compares abstract paths.
            if (LocalImportFileActivity.mHaveImportFiles.contains(file)) {
                holder.openSignView.setImageResource(R.mipmap.item_normal_hava_import);
            } else {
                holder.openSignView.setImageResource(R.mipmap.item_normal_import);
            }

            holder.sizeView.setVisibility(View.VISIBLE);
            long size = file.length();
            holder.sizeView.setText(SizeUtils.formatFileSize(mContext, size));

            // The extension was upper-cased, so "a.Pdf" and "a.PDF" both get the PDF icon; other
            // extensions leave the icon as it is.
            switch (suffixName) {
                case "PDF":
                    holder.iconView.setImageResource(R.drawable.format_pdf_icon);
                    break;
                case "CAJ":
                    holder.iconView.setImageResource(R.drawable.format_caj_icon);
                    break;
                case "EPUB":
                    holder.iconView.setImageResource(R.drawable.format_epub_icon);
                    break;
                default:
                    break;
            }

        }

        return convertView;
    }

    public void setCurrentDirectory(File directory) {
        // Cleared before the rebuild; getView sets it again only when it draws the parent row.
        LocalImportFileActivity.isCanReturn = false;
        // Create a new ArrayList and give it the files or an empty array if
        // there are no files.
        File[] files = directory.listFiles(mFilter);
        // listFiles returns null when the directory can't be listed; that becomes an empty list,
        // so only the parent row (if any) appears.
        ArrayList<File> fileList = new ArrayList<File>(files != null ? Arrays.asList(files) : Collections.<File>emptyList());

        mCurrentDirectory = directory;

        // Sort the files.
        // Directories should come before files
        // Files and directories should be sorted alphabetically.
        Collections.sort(fileList, (lhs, rhs) -> {
            // Directories sort before files; otherwise names compare with String.compareTo, which
            // is case-sensitive, so "Zeta" comes before "alpha".
            if (lhs.isDirectory() && rhs.isFile()) {
                // Directory before file
                return -1;
            } else if (lhs.isFile() && rhs.isDirectory()) {
                // File after directory
                return 1;
            } else {
                // Alphabetic order otherwise
                return lhs.getName().compareTo(rhs.getName());
            }
        });

        // Added after sorting so it stays at index 0; at the filesystem root getParentFile is null
        // and no "go back" row is shown.
        if (directory.getParentFile() != null) {
            fileList.add(0, directory.getParentFile());
        }

        setFiles(fileList);
    }

    public void setFiles(List<File> files) {
        this.files = files;
        // notifyDataSetInvalidated tells the ListView the old data is no longer valid, so rows are
        // rebuilt for the new directory.
        notifyDataSetInvalidated();
    }

    public File getCurrentDirectory() {
        return mCurrentDirectory;
    }

    static class ViewHolder {
        LinearLayout bgViewLayout;
        ImageView iconView;
        TextView titleView;
        TextView sizeView;
        ImageView openSignView;
    }
}
