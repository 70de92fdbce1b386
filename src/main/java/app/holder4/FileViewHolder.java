/*
 * Binds one file row in a paged recycler list and turns a tap on it into a file being handed back
 * to the calling activity. bindFile shows the file's name, size, modified time and an icon chosen
 * from the upper-cased extension, and highlights the adapter's title text inside the name when
 * that title is non-empty. The click listener set in the constructor looks up the row's current
 * item and checks its size. The limit depends on the adapter's subtitle and, for the AI subtitle,
 * also on the extension. A file that passes is returned as the activity result carrying its path,
 * and the activity then finishes.
 */
package app.holder4;

import app.common.CachedViewHolder;
import app.copy.ToastUtils;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.util.ColorHelper;
import app.util.DateUtils2;
import app.util.DensityUtils;
import app.util.StringUtils;

import adapter.PageAdapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import android.widget.Toast;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.bean.SCF.SCF0100;

import java.io.File;

public class FileViewHolder extends CachedViewHolder {

    @Override
    public void bind(BorderHolder item, int index, BaseRecyclerAdapter adapter) {
        // Both casts are unchecked, so this holder only works with a PageAdapter whose items are
        // SCF0100.
        bindFile((SCF0100) item, index, (PageAdapter) adapter);
    }

    public void bindFile(SCF0100 scf0100, int i, PageAdapter pageAdapter) {
        int type;
        AppCompatTextView timeView = getView(2131372492);
        AppCompatTextView sizeView = getView(2131372491);
        AppCompatTextView nameView = getView(2131372493);
        AppCompatImageView iconView = getView(2131372490);
        File file = scf0100.getFile();
        // A missing file, or a path that is not a regular file, leaves every view in the row
        // unchanged.
        if (file != null && file.isFile()) {
            String absolutePath = file.getAbsolutePath();
            // With a non-empty adapter title, that title is highlighted in the name using the
            // color #E6454A.
            if (TextUtils.isEmpty(pageAdapter.getTitle())) {
                nameView.setText(extractName(file, absolutePath));
            } else {
                nameView.setText(ColorHelper.highlightText(extractName(file, absolutePath), pageAdapter.getTitle(), "#E6454A"));
            }
            sizeView.setText(DensityUtils.formatFileSize(sizeView.getContext(), file.length()));
            timeView.setText(DateUtils2.formatDate(file.lastModified(), "yyyy-MM-dd HH:mm:ss"));
            // Takes the text after the last dot; with no dot, lastIndexOf gives -1 and the whole
            // path is used. For example, /x/report.pdf gives PDF, while /x/README gives /X/README,
            // which matches no case.
            String extension = absolutePath.substring(absolutePath.lastIndexOf(".") + 1).toUpperCase();
            // This takes two steps: the string switch maps the extension to a code, then the code
            // picks the drawable. Unknown extensions get -1 and no icon is set.
            switch (extension) {
                case "NH":
                    type = 0;
                    break;
                case "CAJ":
                    type = 1;
                    break;
                case "DOC":
                    type = 2;
                    break;
                case "KDH":
                    type = 3;
                    break;
                case "PDF":
                    type = 4;
                    break;
                case "PPT":
                    type = 5;
                    break;
                case "RTF":
                    type = 6;
                    break;
                case "TXT":
                    type = 7;
                    break;
                case "WPS":
                    type = 8;
                    break;
                case "DOCX":
                    type = 9;
                    break;
                case "PPTX":
                    type = 10;
                    break;
                default:
                    type = -1;
                    break;
            }
            switch (type) {
                case 0:
                    iconView.setImageResource(2131233240);
                    return;
                case 1:
                    iconView.setImageResource(2131233236);
                    return;
                case 2:
                    iconView.setImageResource(2131233237);
                    return;
                case 3:
                    iconView.setImageResource(2131233239);
                    return;
                case 4:
                    iconView.setImageResource(2131233241);
                    return;
                case 5:
                // PPT and PPTX share one drawable.
                case 10:
                    iconView.setImageResource(2131233242);
                    return;
                case 6:
                    iconView.setImageResource(2131233243);
                    return;
                case 7:
                    iconView.setImageResource(2131233244);
                    return;
                case 8:
                    iconView.setImageResource(2131233245);
                    return;
                case 9:
                    iconView.setImageResource(2131233238);
                    return;
                default:
                    return;
            }
        }
    }

    public FileViewHolder(View itemView, final PageAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(view -> FileViewHolder.this.onItemClick(adapter, view));
    }

    /**
     * Takes the text between the last slash and the last dot, e.g. /sdcard/a/notes.txt gives
     * notes. With no dot, or with a dot only in a folder name as in /a.b/c, substring throws and
     * the plain file name is returned instead.
     */
    private String extractName(File file, String path) {
        try {
            return path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf(".")).trim();
        } catch (Exception unused) {
            return file.getName();
        }
    }

    private void onItemClick(PageAdapter pageAdapter, View view) {
        // A negative position means the row is not currently bound to an adapter item, so the tap
        // is ignored.
        int bindingAdapterPosition = getBindingAdapterPosition();
        if (bindingAdapterPosition < 0) {
            return;
        }
        SCF0100 scf0100 = (SCF0100) pageAdapter.getItem(bindingAdapterPosition);
        if (pageAdapter.getActivity() != null && scf0100.getFile() != null) {
            // Any subtitle other than AI uses a single limit of 150 MiB (157286400 bytes),
            // whatever the file type.
            if (StringUtils.isEmpty(pageAdapter.getSubtitle()) || !"AI".equals(pageAdapter.getSubtitle())) {
                if (scf0100.getFile().length() > 157286400) {
                    ToastUtils.show(view.getContext(), "您上传的待检测文档过大，暂不支持上传。请您核查文档内容后重新上传。", Toast.LENGTH_LONG);
                    return;
                }
                // setResult comes before finish so the result is delivered to the caller when the
                // activity closes.
                Intent intent = new Intent();
                intent.putExtra("FILE_PATH", scf0100.getFile().getAbsolutePath());
                // The caller reads the chosen path from the "FILE_PATH" extra.
                pageAdapter.getActivity().setResult(Activity.RESULT_OK, intent);
                pageAdapter.getActivity().finish();
                return;
            }
            // Only the AI subtitle reaches this point; the file is checked again, and its limit
            // depends on the extension.
            File file = scf0100.getFile();
            if (file == null || !file.isFile()) {
                return;
            }
            String absolutePath = file.getAbsolutePath();
            String extension = absolutePath.substring(absolutePath.lastIndexOf(".") + 1).toUpperCase();
            // Presentations may be larger than other documents.
            long maxSize = 37748736;
            // The default is 36 MiB; PPT and PPTX get 100 MiB (104857600 bytes). For example, a 50
            // MiB PDF is refused while a 50 MiB PPTX passes.
            if ("PPT".equals(extension) || "PPTX".equals(extension)) {
                maxSize = 104857600;
            }
            // The comparison is strict, so a file of exactly the limit is accepted.
            if (scf0100.getFile().length() > maxSize) {
                ToastUtils.show(view.getContext(), "您上传文档过大，暂不支持上传。", Toast.LENGTH_LONG);
                return;
            }
            // This returns the same result as the non-AI branch: the absolute path under
            // FILE_PATH, followed by finish.
            Intent intent2 = new Intent();
            intent2.putExtra("FILE_PATH", scf0100.getFile().getAbsolutePath());
            pageAdapter.getActivity().setResult(Activity.RESULT_OK, intent2);
            pageAdapter.getActivity().finish();
        }
    }
}
