/*
 * Binds the PhotoView with id reader_photo_view into ReaderImageActivity's mPhotoView field,
 * throwing IllegalStateException if the layout lacks it; unbind clears that field and rejects a
 * second call.
 */
package com.drarorel.client.reader;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import uk.co.senab.photoview.PhotoView;

public class ReaderImageActivity_ViewBinding implements Unbinder {
  private ReaderImageActivity target;

  public ReaderImageActivity_ViewBinding(ReaderImageActivity target, View source) {
    this.target = target;

    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.reader_photo_view, "field 'mPhotoView'", PhotoView.class);
  }

  @Override
  public void unbind() {
    ReaderImageActivity target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoView = null;
  }
}
