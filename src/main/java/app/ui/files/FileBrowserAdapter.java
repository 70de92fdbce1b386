/*
 * Lists one directory's contents for a file browser and draws each row. loadDirectory lists the
 * directory through the supplied FileFilter, sorts folders before files, puts the parent directory
 * first as a way back, drops names starting with a dot and hands the result to setFiles. getView
 * then styles each row by kind: the back row, a folder, or a file whose icon follows its extension
 * and whose mark shows whether it is in the marked list. The listener hears false when loading
 * starts and true each time the back row is drawn.
 */
package app.ui.files;

import androidx.core.content.ContextCompat;
import app.util.DensityUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.client.R;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 文件管理浏览界面
 */
public class FileBrowserAdapter extends BaseAdapter {

    private final Context context;
    private final FileFilter fileFilter;
    /**
     * Rows currently shown, filled with File objects by loadDirectory; null until then, which
     * getCount treats as empty.
     */
    private List files;

    /**
     * Files drawn with the location mark instead of the unselected mark; matched with contains, so
     * File.equals decides.
     */
    private ArrayList markedFiles;
    private OnLoadingStateListener loadingListener;

    // 当前文件目录
    private File currentDir;

    public FileBrowserAdapter(Context context, FileFilter fileFilter) {
        this.fileFilter = fileFilter;
        this.context = context;
    }

    public void setFiles(List files) {
        this.files = files;
        // The whole list is replaced, so the adapter reports the old data as invalidated rather
        // than merely changed.
        notifyDataSetInvalidated();
    }

    public File getCurrentDir() {
        return this.currentDir;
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
        BrowserViewHolder holder;

        File file = (File) this.files.get(position);
        if(convertView == null){
            holder = new BrowserViewHolder();
            convertView = View.inflate(context, R.layout.file_browser_file_list_item_layout, null);
            holder.layout = convertView.findViewById(R.id.layout);
            holder.icon = convertView.findViewById(R.id.icon_imageview);
            holder.nameView = convertView.findViewById(R.id.browser_name_view);
            holder.sizeView = convertView.findViewById(R.id.browser_size_view);
            holder.markView = convertView.findViewById(R.id.browser_mark_view);
            convertView.setTag(holder);
        }else{
            holder = (BrowserViewHolder) convertView.getTag();

        }

        data4Item(file, holder);
        return convertView;
    }

    @SuppressLint("ResourceType")
    private void data4Item(File file, BrowserViewHolder holder) {
        // currentDir is dereferenced here, so loadDirectory must run before the list is drawn. The
        // row equal to the current directory's parent is the back row that loadDirectory adds.
        if(file.equals(currentDir.getParentFile())){
            //返回上级
            if (loadingListener != null) {
                // Drawing the back row reports true to the listener, pairing with the false sent
                // when loadDirectory starts.
                loadingListener.onLoadingChanged(true);
            }
            holder.icon.setImageResource(R.mipmap.conan_reback_path);
            holder.nameView.setText("返回上一级");
            holder.nameView.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary));
            holder.sizeView.setVisibility(View.GONE);
            holder.markView.setVisibility(View.INVISIBLE);
            holder.layout.setBackgroundColor(ContextCompat.getColor(context, R.color.file_parent_bg));

        }else if(file.isDirectory()){
            //目录
            holder.layout.setBackgroundColor(ContextCompat.getColor(context, R.color.file_item_bg));
            holder.nameView.setText(file.getName());
            holder.nameView.setTextColor(Color.BLACK);
            holder.icon.setImageResource(R.mipmap.conan_folder);
            holder.sizeView.setVisibility(View.GONE);
            holder.markView.setVisibility(View.VISIBLE);
            holder.markView.setImageResource(R.mipmap.ic_select_all_white_24dp);

        }else{

            //文件
            holder.layout.setBackgroundColor(ContextCompat.getColor(context, R.color.file_item_bg));
            String path = file.getAbsolutePath();
            // For /sdcard/Doc.PDF the extension is "pdf" and the shown name is "Doc"; with no dot
            // in the path the name runs to the end of the path.
            String extendName = path.substring(path.lastIndexOf(".")+1, path.length()).toLowerCase();
            String name = path.substring(path.lastIndexOf("/")+1, path.lastIndexOf(".")<0?path.length():path.lastIndexOf("."));
            holder.nameView.setText(name);
            holder.nameView.setTextColor(Color.BLACK);

            holder.markView.setVisibility(View.VISIBLE);
            // A null marked list means no file is marked.
            if (markedFiles != null && markedFiles.contains(file)) {
                holder.markView.setImageResource(R.mipmap.conan_file_location);
            } else {
                holder.markView.setImageResource(R.mipmap.conan_file_unselected);
            }

            holder.sizeView.setVisibility(View.VISIBLE);

            long size = file.length();
            holder.sizeView.setText(DensityUtils.formatSize(context, size));
            // Only these five extensions set an icon here.
            switch(extendName){
                case "caj":
                    holder.icon.setImageResource(R.drawable.conan_icon_caj);
                    break;
                case "pdf":
                    holder.icon.setImageResource(R.drawable.cnki_icon_pdf);
                    break;
                case "nh":
                    holder.icon.setImageResource(R.drawable.conan_icon_txt);
                    break;
                case "kdh":
                    holder.icon.setImageResource(R.drawable.conan_icon_kdh);
                    break;
                case "epub":
                    holder.icon.setImageResource(R.drawable.conan_icon_epub);
                    break;
            }
        }
    }

    /**
     * 加载目录下的文件
     */
    public void loadDirectory(File dir){
        if (loadingListener != null) {
            loadingListener.onLoadingChanged(false);
        }
        // File.listFiles gives null when dir is not a directory or cannot be read; that case
        // yields an empty list.
        File[] listFiles = dir.listFiles(fileFilter);

        ArrayList<File> fileList;
        if (listFiles != null) {
            fileList = new ArrayList<>(Arrays.asList(listFiles));
        } else {
            fileList = new ArrayList<>(Collections.emptyList());
        }

        /* 设置当前文件 目录 */
        currentDir = dir;
        //在前台显示目录在前，文件在后
        Collections.sort(fileList, (o1, o2) -> {
            // Directories sort before files; two of the same kind sort by name with case-sensitive
            // String.compareTo, so "B" comes before "a".
            if (o2.isDirectory()
                    && o1.isFile())
                return 1;
            if (o2.isFile()
                    && o1.isDirectory())
                return -1;

            return o1.getName().compareTo(o2.getName());
        });

        // The parent is inserted after sorting so it stays at index 0; a root directory has no
        // parent and gets no back row.
        if( dir.getParentFile() != null ) {
            fileList.add(0, dir.getParentFile());
        }
        // Hidden entries are dropped last, on the already sorted list, and setFiles then refreshes
        // the view.
        removeHiddenFiles(fileList);
        setFiles(fileList);
    }

    /**
     * Uses the iterator's remove so elements can be deleted while walking the list; null entries
     * are kept.
     */
    private void removeHiddenFiles(List list){
        Iterator iter = list.iterator();
        while(iter.hasNext()){
            File file = (File) iter.next();
            if((null != file) && file.getName().startsWith(".")){
                iter.remove();
            }
        }
    }

    static class BrowserViewHolder{
        LinearLayout layout;
        ImageView icon;
        TextView nameView;
        TextView sizeView;
        ImageView markView;
    }

    /**
     * Stores the given list itself and does not refresh the view; rows pick up the marks when they
     * are next drawn.
     */
    public void setMarkedFiles(ArrayList markedFiles) {
        this.markedFiles = markedFiles;
    }

    public void setOnLoadingListener(OnLoadingStateListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    public interface OnLoadingStateListener {
        void onLoadingChanged(boolean isIndeterminate);
    }
}
