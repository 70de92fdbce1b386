/*
 * Binds an AudioBookListActivity's title text view, plus two clickable views that forward
 * debounced taps to the activity's onClick, and undoes all of it once in unbind.
 */
package com.drarorel.client.core.audio.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class AudioBookListActivity_ViewBinding implements Unbinder {
  private AudioBookListActivity target;

  private View finishClickView;

  private View genreClickView;

  public AudioBookListActivity_ViewBinding(AudioBookListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.audio_book_list_name, "field 'mTitleView'", TextView.class);
    // The finish and genre views get listeners but no activity field, so they are stored here only
    // for unbind to detach.
    view = Utils.findRequiredView(source, R.id.audio_book_list_finish, "method 'OnClick'");
    finishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_book_list_genre, "method 'OnClick'");
    genreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AudioBookListActivity target = this.target;
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before touching anything else makes a repeated unbind throw
    // IllegalStateException.
    this.target = null;

    target.mTitleView = null;

    finishClickView.setOnClickListener(null);
    finishClickView = null;
    genreClickView.setOnClickListener(null);
    genreClickView = null;
  }
}
