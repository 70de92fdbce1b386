/*
 * Shows a layout whose open button starts opening a fixed EPUB file through ReaderMaster, first
 * launching the system all-files-access settings screen on Android 11 and later. ReaderMaster
 * reports back through a listener. On success the activity builds the reader intent from
 * ReaderProxy, adds a CID extra and the file URI, and starts it. Progress and failure are only
 * logged through ReaderPrinter.
 */
package org.geometerplus.android.fbreader;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lanvarix.reader.ReaderMaster;
import com.lanvarix.reader.ReaderPrinter;

import java.io.File;

import com.drarorel.client.R;

public class FBReaderActivity extends FragmentActivity {

    private void openBook(View view) {
        // The settings screen is started without waiting for the user's choice, so the open call
        // below runs at once either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            intent.setData(Uri.fromParts("package", this.getPackageName(), null));
            startActivityForResult(intent, 1);
        }
        ReaderMaster.open(getApplication(), view.getContext(),
                "/storage/emulated/0/110/财务室_副本.epub", "YOUR_BOOK_KEY", new ReaderMaster.Listener() {
                    @Override
                    public void onOpenProcess() {
                        ReaderPrinter.e("正在打开");
                    }

                    @Override
                    public void onOpenSuccess() {
                        ReaderPrinter.e("打开成功");
                        // The data URI repeats the path passed to ReaderMaster.open above, so the
                        // reader shows the file just opened; change both together.
                        Intent intent = ReaderProxy.defaultIntent(FBReaderActivity.this);
                        intent.putExtra("CID", "11111");
                        intent.setData(Uri.fromFile(new File("/storage/emulated/0/110/财务室_副本.epub")));
                        startActivity(intent);
                    }

                    @Override
                    public void onOpenFailure() {
                        ReaderPrinter.e("打开失败");
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sun_reader_activity_fbreader);
        // The button click is the only path into openBook.
        findViewById(R.id.open).setOnClickListener(view -> openBook(view));
    }
}
