package inputcheck;

import app.check.filter.CpaItemHolder;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;

import app.collections.g_2;
import app.collections.m_2;

/**
 * Every row is a CpaItemHolder bound to this adapter, whatever the view type.
 */
public final class InputCheckPagerAdapter extends BaseRecyclerAdapter {
   public static final InputCheckPagerAdapter.Companion Companion = new InputCheckPagerAdapter.Companion(null);
   private FragmentActivity activity;

   public final FragmentActivity getActivity() {
      FragmentActivity activity = this.activity;
      // With no activity set, m_2.v runs before null is returned, so call setActivity first.
      if (activity == null) {
         m_2.v("mActivity");
      }

      return activity;
   }

   public final void setActivity(FragmentActivity activity) {
      m_2.f(activity, "activity");
      this.activity = activity;
   }

   @Override
   public CachedViewHolder createItemViewHolder(int viewType, View view) {
      return new CpaItemHolder(view, this);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(g_2 marker) {
         this();
      }
   }
}
