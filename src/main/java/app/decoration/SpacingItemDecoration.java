/*
 * Gives every RecyclerView item the same bottom gap, fixed in the constructor, and leaves the
 * other sides of the offset untouched.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
  private int bottomSpace;

  public SpacingItemDecoration(int bottomSpace) {
    this.bottomSpace = bottomSpace;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    outRect.bottom = bottomSpace;
  }
}
