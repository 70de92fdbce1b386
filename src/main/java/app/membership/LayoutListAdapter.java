/*
 * Maps four view type values to their holder classes and hands each holder this adapter. Any other
 * view type returns null, so only these four types may be used with it.
 */
package app.membership;

import android.view.View;

import app.common.CachedViewHolder;
import app.holder11.IntelligenceOrderHolder;
import app.holder11.PackageHolder;
import app.holder11.PackageValidityHolder;
import app.holder11.TypeHolder;
import app.host.BaseRecyclerAdapter;

public class LayoutListAdapter extends BaseRecyclerAdapter {
  @Override
  public CachedViewHolder createItemViewHolder(int viewType, View view) {
    switch (viewType) {
      case 2131560556:
        return new PackageHolder(view, this);
      case 2131560557:
        return new TypeHolder(view, this);
      case 2131560558:
        return new PackageValidityHolder(view, this);
      case 2131560559:
        return new IntelligenceOrderHolder(view, this);
    }
    return null;
  }

}
