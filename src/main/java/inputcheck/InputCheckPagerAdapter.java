/*
 * Supplies CpaItemHolder for every row of a list and keeps the FragmentActivity that those holders
 * reach through getActivity. setActivity must run before getActivity, which otherwise reports the
 * property as uninitialised.
 */
package inputcheck;

import app.check.filter.CpaItemHolder;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InputCheckPagerAdapter extends BaseRecyclerAdapter {
   public static final InputCheckPagerAdapter.Companion Companion = new InputCheckPagerAdapter.Companion(null);
   private FragmentActivity activity;

   public final FragmentActivity getActivity() {
      FragmentActivity activity = this.activity;
      // With no activity set, Intrinsics.throwUninitializedPropertyAccessException runs before null is returned, so call setActivity first.
      if (activity == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mActivity");
      }

      return activity;
   }

   public final void setActivity(FragmentActivity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.activity = activity;
   }

   @Override
   public CachedViewHolder createItemViewHolder(int viewType, View view) {
      // viewType is ignored, and each row gets a CpaItemHolder that is given this adapter.
      return new CpaItemHolder(view, this);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
