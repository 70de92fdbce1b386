/*
 * Takes a file path from the "FILE_PATH" extra, shows the file's name and a type icon, and offers
 * four actions: submit the file in mode 0, submit it in mode 1, open it for reading, or cancel.
 * Every action ends by finishing this screen. Submitting rejects files over 150 MiB and, if
 * needed, starts the home screen first. Opening derives a code and a type from the file's base
 * name, then sends epub files to BookOpenDialog and all other files to ReaderLauncher by type
 * code.
 */
package com.drarorel.client.reader;

import app.bookmark.BookOpenDialog;

import app.util.Md5Utils;

import app.reader.ReaderLauncher;

import app.deeplink.DeepLinkIntents;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.reader.bean.Book;

import java.io.File;

import app.binding.CardItemBinding2;

import app.copy.ToastUtils;

import app.activity.ActivityNavigator;

import card.CardTypes;

import statusbar.StatusBarHelper;

public class SelectOpenActionActivity extends BaseActivity implements View.OnClickListener {

    private CardItemBinding2 binding;
    private String filePath;
    private boolean showOpen;
    private File file;

    /**
     * The type is 0 from the repeat button and 1 from the normal button. A missing file skips
     * straight to finish without any message.
     */
    private void openDocument(File file, int type) {
        if (file.exists()) {
            // 150 * 1024 * 1024 = 157,286,400 bytes, which fits in an int. Because the check is
            // strictly greater-than, a file of exactly that size is accepted.
            if (file.length() > 150 * 1024 * 1024) {
                ToastUtils.show(this, "您上传的待检测文档过大，暂不支持上传。请您核查文档内容后重新上传。", 1);
            } else {
                // When the home activity is not ready, it is started first so that the check
                // screen opens on top of it.
                if (DeepLinkIntents.isHomeActivityReady(this)) {
                    ActivityNavigator.startInputCheckInfo(this, file.getAbsolutePath(), type);
                } else {
                    ActivityNavigator.startHome(this);
                    ActivityNavigator.startInputCheckInfo(this, file.getAbsolutePath(), type);
                }
            }
        }
        finish();
    }

    private void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    /**
     * Maps the type codes 101 to 104 onto sort codes; any other code, such as 105, gives "".
     */
    private String getSortCode(int typeCode) {
        String sort = "";
        switch (typeCode) {
            case 101:
                sort = "ART";
                break;
            case 102:
                sort = "JOU";
                break;
            case 103:
                sort = "BOK";
                break;
            case 104:
                sort = "COR";
                break;
        }
        return sort;
    }

    private void openBook(File file) {
        if (file.exists()) {
            try {
                // The base name is everything before the last dot, so "report.v2.epub" gives
                // "report.v2" and the extension "epub". A name without a dot makes lastIndexOf
                // return -1, so substring throws, and the catch shows the failure message.
                String fileName = file.getName().substring(0, file.getName().lastIndexOf("."));
                // The code comes only from the base name, so files with the same base name in
                // different folders get the same code.
                String bookCode = Md5Utils.md5Bit16(fileName);
                String filePath = file.getAbsolutePath();
                String extension = file.getName().substring(file.getName().lastIndexOf(".") + 1).toLowerCase();
                // The type code is worked out from the base name, not from the file's contents.
                int typeCode = CardTypes.typeOf(fileName);
                if ("epub".equals(extension)) {
                    Book book = new Book();
                    book.setSort("UKN");
                    book.setCode(bookCode);
                    book.setName(fileName);
                    book.setPath(filePath);
                    book.setAuthor("");
                    book.setSort(getSortCode(typeCode));
                    BookOpenDialog.startReader(this, book);
                } else {
                    ReaderLauncher.openByTypeCode(this, typeCode, filePath);
                }
            } catch (Exception e) {
                com.lanvarix.utils.library.a_2.h(this, "文件打开失败");
            }
        } else {
            com.lanvarix.utils.library.a_2.h(this, "文件打开失败");
        }
        // The screen finishes whether or not the file opened.
        finish();
    }

    private void initView() {
        file = new File(filePath);
        // A missing path or a directory finishes the screen, but the subtitle visibility below is
        // still applied. Only five extensions get their own icon; any other keeps the layout's
        // default.
        if (file.exists() && file.isFile()) {
            binding.footerText.setText(file.getName());
            // When the path has no dot, lastIndexOf returns -1 and the +1 makes it 0, so the whole
            // path is compared as the type and matches no icon.
            String fileType = filePath.substring(filePath.lastIndexOf(".") + 1).toLowerCase();
            if ("pdf".equalsIgnoreCase(fileType)) {
                binding.rightImage.setImageResource(R.drawable.ic_file_pdf);
            } else if ("caj".equalsIgnoreCase(fileType)) {
                binding.rightImage.setImageResource(R.drawable.ic_item_caj);
            } else if ("doc".equalsIgnoreCase(fileType)) {
                binding.rightImage.setImageResource(R.drawable.ic_item_doc);
            } else if ("docx".equalsIgnoreCase(fileType)) {
                binding.rightImage.setImageResource(R.drawable.ic_item_docx);
            } else if ("txt".equalsIgnoreCase(fileType)) {
                binding.rightImage.setImageResource(R.drawable.ic_item_txt);
            }
        } else {
            finish();
        }
        binding.subtitleText.setVisibility(showOpen ? View.VISIBLE : View.GONE);
    }

    private void prepData() {
        Intent intent = getIntent();
        filePath = intent.getStringExtra("FILE_PATH");
        // When the extra is absent, it defaults to true, so the subtitle is shown.
        showOpen = intent.getBooleanExtra("SHOW_OPEN", true);
    }

    @Override
    public void init() {
        initStatusBar();
        prepData();
        initView();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_open_action);
        binding.setClickHandler(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_info_repeat:
                // The file field comes from initView, which runs in init before any click can
                // arrive.
                openDocument(file, 0);
                break;
            case R.id.base_info_normal:
                openDocument(file, 1);
                break;
            case R.id.base_info_group:
                openBook(file);
                break;
            case R.id.select_open_cancel:
                finish();
                break;
        }
    }

}
