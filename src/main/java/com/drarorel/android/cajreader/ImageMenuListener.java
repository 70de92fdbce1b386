package com.drarorel.android.cajreader;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.drarorel.android.component.popupview.OptionMenu;
import com.drarorel.android.component.popupview.OptionMenuView;
import com.drarorel.android.component.popupview.PopupMenuView;
import com.drarorel.client.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The menu of an image on the page: copy it, save it, share it, or close the menu. The image is
 * taken from the screen area that the menu was shown for. Every item closes the menu.
 */
class ImageMenuListener implements OptionMenuView.OnOptionMenuClickListener {
    final PageRender.MyView view;
    final PopupMenuView menu;

    ImageMenuListener(PageRender.MyView mv, PopupMenuView menu) {
        view = mv;
        this.menu = menu;
    }

    @Override
    public boolean onOptionMenuClick(int position, OptionMenu menuItem) {
        int mid = menuItem.getId();
        menu.dismiss();
        if (mid == R.id.btn_close || view.imageRect == null) {
            return true;
        }
        PageRender render = view.render;
        File dir = mid == R.id.btn_save
                ? render.getExternalFilesDir(Environment.DIRECTORY_PICTURES) : render.getCacheDir();
        File file = saveImage(PageRender.shootScreen(render, view.imageRect), dir);
        if (file == null) {
            return true;
        }
        if (mid == R.id.btn_copy) {
            PageRender.copyImageToClipboard(render, file.getPath(), true);
        } else if (mid == R.id.btn_save) {
            Toast.makeText(render, file.getPath(), Toast.LENGTH_SHORT).show();
        } else if (mid == R.id.btn_share) {
            ContentValues values = new ContentValues(2);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.DATA, file.getPath());
            Uri uri = render.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            render.startActivity(Intent.createChooser(intent, render.getString(R.string.text_share)));
        }
        return true;
    }

    /**
     * Writes the image as a PNG file in the folder; null when there is no image or it cannot be
     * written.
     */
    private static File saveImage(Bitmap bitmap, File dir) {
        if (bitmap == null || dir == null) {
            return null;
        }
        dir.mkdirs();
        File file = new File(dir, "image_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
