package com.drarorel.client.reader;

import app.activity.ActivityNavigator;
import app.bookmark.BookOpenDialog;
import card.CardTypes;
import app.deeplink.DeepLinkIntents;
import loader.ContentQuery;
import mainthread.UiSchedulers;
import reactive.RxTimer;
import reactive.ValueEmitter;
import app.reader.ReaderLauncher;
import threads.WorkerSchedulers;
import app.util.HashUtils;
import app.util.MediaFiles;
import app.util.Md5Utils;

import androidx.appcompat.app.AppCompatActivity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.drarorel.client.reader.bean.Book;

import com.lanvarix.utils.library.ToastUtils;

import java.io.File;
import java.io.InputStream;

public class OpenBookActivity extends AppCompatActivity {

    /**
     * A null intent finishes at once. The branches are tested in order and the first match wins.
     * The suffix checks compare the whole ending, so a path "a.docx" fails endsWith(".doc") and
     * reaches the docx branch. A path with no known suffix, or any exception while building a
     * chain, shows the unsupported-type toast and finishes.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            finish();
            return;
        }
        try {
            String type = intent.getType();
            final Uri data = intent.getData();
            if (data != null && "application/epub+zip".equals(type)) {
                // The Uri is resolved on the io scheduler because it may copy a whole stream. The
                // result is observed on the main scheduler so the open step can start activities.
                // The emitted value is cast to File.
                RxTimer.create(emitter -> prepareEpub(data, emitter)).subscribeOn(WorkerSchedulers.io()).observeOn(UiSchedulers.main())
                        .subscribe(file -> importBook((File) file));
            }
            else if (data != null && "application/pdf".equals(type)) {
                RxTimer.create(emitter -> preparePdf(data, emitter)).subscribeOn(WorkerSchedulers.io()).observeOn(UiSchedulers.main())
                        .subscribe(file -> openPdfFile((File) file));
            }
            else if (data != null && data.getPath() != null && data.getPath().toLowerCase().endsWith(".caj")) {
                RxTimer.create(emitter -> prepareCaj(data, emitter)).subscribeOn(WorkerSchedulers.io()).observeOn(UiSchedulers.main())
                        .subscribe(file -> openCajFile((File) file));
            }
            else if (data != null && data.getPath() != null && data.getPath().toLowerCase().endsWith(".doc")) {
                RxTimer.create(emitter -> prepareDoc(data, emitter)).subscribeOn(WorkerSchedulers.io()).observeOn(UiSchedulers.main())
                        .subscribe(file -> openDocFile((File) file));
            }
            else if (data != null && data.getPath() != null && data.getPath().toLowerCase().endsWith(".docx")) {
                RxTimer.create(emitter -> prepareDocx(data, emitter)).subscribeOn(WorkerSchedulers.io()).observeOn(UiSchedulers.main())
                        .subscribe(file -> openDocxFile((File) file));
            }
            else if (data != null && data.getPath() != null && data.getPath().toLowerCase().endsWith(".wps")) {
                RxTimer.create(emitter -> prepareWps(data, emitter)).subscribeOn(WorkerSchedulers.io()).observeOn(UiSchedulers.main())
                        .subscribe(file -> openWpsFile((File) file));
            }
            else if (data != null && data.getPath() != null && data.getPath().toLowerCase().endsWith(".txt")) {
                RxTimer.create(emitter -> prepareTxt(data, emitter)).subscribeOn(WorkerSchedulers.io()).observeOn(UiSchedulers.main())
                        .subscribe(file -> openTxtFile((File) file));
            }
            else if (data != null && data.getPath() != null && data.getPath().toLowerCase().endsWith(".kdh")) {
                RxTimer.create(emitter -> prepareKdh(data, emitter)).subscribeOn(WorkerSchedulers.io()).observeOn(UiSchedulers.main())
                        .subscribe(file -> openKdhFile((File) file));
            }
            else if (data != null && data.getPath() != null && data.getPath().toLowerCase().endsWith(".nh")) {
                RxTimer.create(emitter -> prepareNh(data, emitter)).subscribeOn(WorkerSchedulers.io()).observeOn(UiSchedulers.main())
                        .subscribe(file -> openNhFile((File) file));
            }
            else if (data != null && data.getPath() != null && data.getPath().toLowerCase().endsWith(".rtf")) {
                RxTimer.create(emitter -> prepareRtf(data, emitter)).subscribeOn(WorkerSchedulers.io()).observeOn(UiSchedulers.main())
                        .subscribe(file -> openRtfFile((File) file));
            }
            else {
                ToastUtils.show(this, "不支持打开该类型文件");
                finish();
            }
        }
        catch (Exception e) {
            ToastUtils.show(this, "不支持打开该类型文件");
            finish();
        }
    }

    /**
     * The type value is passed on unchanged to the check screen: wps uses 0, and kdh, nh and rtf
     * use 1. If the home activity is not ready, it is started first, so both screens are launched
     * before this one finishes.
     */
    private void openWithReader(File file, int type) {
        if (file == null || !file.exists()) {
            finish();
            return;
        }
        if (DeepLinkIntents.isHomeActivityReady(this)) {
            ActivityNavigator.startInputCheckInfo(this, file.getAbsolutePath(), type);
        }
        else {
            ActivityNavigator.startHome(this);
            ActivityNavigator.startInputCheckInfo(this, file.getAbsolutePath(), type);
        }
        finish();
    }

    /**
     * isOpen is true for pdf and caj and false for doc, docx and txt. A missing file just finishes
     * with no message.
     */
    private void openFile(File file, boolean isOpen) {
        if (file == null || !file.exists()) {
            finish();
            return;
        }
        ActivityNavigator.startSelectOpenAction(this, file.getAbsolutePath(), isOpen);
        finish();
    }

    /**
     * Only the epub route calls this. The file name is split at its last dot, so "Paper.v2.EPUB"
     * gives base name "Paper.v2" and extension "epub" after lower-casing. A name with no dot is
     * treated as epub. The book code is computed from the base name alone, so the same name in
     * another folder gives the same code.
     */
    private void importBook(File file) {
        if (file != null) {
            if (file.exists()) {
                try {
                    String name = file.getName();
                    int dot = name.lastIndexOf(".");
                    String baseName = dot < 0 ? name : name.substring(0, dot);
                    String code = Md5Utils.md5Bit16(baseName);
                    String absolutePath = file.getAbsolutePath();
                    String extension = dot < 0 ? "epub" : name.substring(dot + 1);
                    String lowerExtension = extension.toLowerCase();
                    // The type code taken from the base name sets the book's sort for epub files
                    // and chooses the launcher for any other extension.
                    int typeCode = CardTypes.typeOf(baseName);
                    if ("epub".equals(lowerExtension)) {
                        Book book = new Book();
                        book.setSort("UKN");
                        book.setCode(code);
                        book.setName(baseName);
                        book.setPath(absolutePath);
                        book.setAuthor("");
                        book.setSort(toSortCode(typeCode));
                        BookOpenDialog.startReader(this, book);
                    }
                    else {
                        // Reached when the resolved name has another extension, for example a
                        // provider that reports "x.pdf" for a Uri sent with the epub MIME type.
                        ReaderLauncher.openByTypeCode(this, typeCode, absolutePath);
                    }
                }
                catch (Exception e) {
                    ToastUtils.show(this, "文件打开失败");
                }
            }
            else {
                ToastUtils.show(this, "文件打开失败");
            }
        }
        else {
            ToastUtils.show(this, "文件打开失败");
        }
        // The activity finishes after success or failure alike.
        finish();
    }

    /**
     * Maps 101 to "ART", 102 to "JOU", 103 to "BOK" and 104 to "COR"; any other code gives "".
     * ReaderActivity.router switches on these same sort strings.
     */
    private String toSortCode(int typeCode) {
        return typeCode != 101 ? typeCode != 102 ? typeCode != 103 ? typeCode != 104 ? "" : "COR" : "BOK" : "JOU" : "ART";
    }

    /**
     * Returned instead of null on the failure paths of resolveUriToFile.
     */
    private static File emptyFile() {
        return new File("");
    }

    /**
     * Reads the "_data" column of the first row and keeps only its last path segment. The result
     * is null when there is no cursor, the value is null, the column is absent
     * (getColumnIndexOrThrow throws) or any other exception is caught and printed. The finally
     * block closes the cursor even if reading fails.
     */
    private static String queryFileName(Uri uri, Context context) {
        String fileName = null;
        try {
            String[] projection = {"_data"};
            Cursor cursor = new ContentQuery(context, uri, projection, null, null, null).loadCursor();
            if (cursor != null) {
                try {
                    int columnIndexOrThrow = cursor.getColumnIndexOrThrow(projection[0]);
                    cursor.moveToFirst();
                    fileName = cursor.getString(columnIndexOrThrow);
                }
                finally {
                    cursor.close();
                }
            }
            if (fileName != null) {
                fileName = new File(fileName).getName();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return fileName;
    }

    /**
     * A null Uri gives emptyFile(). A file Uri is returned as-is without copying. A content Uri is
     * copied. Any other scheme leaves file null and returns null. The extension argument is used
     * only for the hashed fallback name.
     */
    public static File resolveUriToFile(Uri uri, Context context, String extension) {
        File file = null;
        if (uri == null) {
            return emptyFile();
        }
        if (uri.getScheme().equals("file")) {
            return new File(uri.getPath());
        }
        if (uri.getScheme().equals("content")) {
            ContentResolver contentResolver = context.getContentResolver();
            // The name comes from the provider's "_data" column. If that is missing, the last
            // segment of the Uri path is used. If that is missing too, the hash of the Uri plus
            // the extension is used, for example "<hash>.pdf" for a pdf.
            String fileName = queryFileName(uri, context);
            if (fileName == null) {
                fileName = uri.getPath() == null ? null : new File(uri.getPath()).getName();
            }
            if (fileName == null) {
                fileName = HashUtils.hash(uri.toString()) + "." + extension;
            }
            try {
                InputStream inputStream = contentResolver.openInputStream(uri);
                // Two Uris that resolve to the same file name share the same target file in the
                // OPEN folder.
                file = new File(context.getExternalFilesDir("OPEN"), fileName);
                MediaFiles.writeStreamToFile(inputStream, file);
                inputStream.close();
                return file;
            }
            catch (Exception e) {
                // Any failure to open, copy or close the stream yields emptyFile() instead of a
                // partial result.
                return emptyFile();
            }
        }
        return file;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        handleIntent(getIntent());
    }

    /**
     * Runs the same dispatch, so a file sent to an instance that already exists is also handled.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Each prepare method only differs in the fallback extension it passes, and emits exactly one
     * value.
     */
    private void prepareEpub(Uri uri, ValueEmitter emitter) {
        emitter.emit(resolveUriToFile(uri, this, "epub"));
    }

    private void preparePdf(Uri uri, ValueEmitter emitter) {
        emitter.emit(resolveUriToFile(uri, this, "pdf"));
    }

    private void openPdfFile(File file) {
        openFile(file, true);
    }

    private void prepareCaj(Uri uri, ValueEmitter emitter) {
        emitter.emit(resolveUriToFile(uri, this, "caj"));
    }

    private void openCajFile(File file) {
        openFile(file, true);
    }

    private void prepareDoc(Uri uri, ValueEmitter emitter) {
        emitter.emit(resolveUriToFile(uri, this, "doc"));
    }

    private void openDocFile(File file) {
        openFile(file, false);
    }

    private void prepareDocx(Uri uri, ValueEmitter emitter) {
        emitter.emit(resolveUriToFile(uri, this, "docx"));
    }

    private void openDocxFile(File file) {
        openFile(file, false);
    }

    private void prepareWps(Uri uri, ValueEmitter emitter) {
        emitter.emit(resolveUriToFile(uri, this, "wps"));
    }

    /**
     * wps goes to the check screen with type 0. kdh, nh and rtf below use type 1.
     */
    private void openWpsFile(File file) {
        openWithReader(file, 0);
    }

    private void prepareTxt(Uri uri, ValueEmitter emitter) {
        emitter.emit(resolveUriToFile(uri, this, "txt"));
    }

    private void openTxtFile(File file) {
        openFile(file, false);
    }

    private void prepareKdh(Uri uri, ValueEmitter emitter) {
        emitter.emit(resolveUriToFile(uri, this, "kdh"));
    }

    private void openKdhFile(File file) {
        openWithReader(file, 1);
    }

    private void prepareNh(Uri uri, ValueEmitter emitter) {
        emitter.emit(resolveUriToFile(uri, this, "nh"));
    }

    private void openNhFile(File file) {
        openWithReader(file, 1);
    }

    private void prepareRtf(Uri uri, ValueEmitter emitter) {
        emitter.emit(resolveUriToFile(uri, this, "rtf"));
    }

    private void openRtfFile(File file) {
        openWithReader(file, 1);
    }
}
