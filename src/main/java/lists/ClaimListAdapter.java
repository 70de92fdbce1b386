/*
 * Builds expert or result rows for a claim list and keeps the title, subtitle, fragment manager
 * and action listener that holders read from the adapter. getCheckedCount scans the adapter's data
 * for checked claims whose claim type is 2. OnClaimActionListener carries check changes and
 * removals back to the owner.
 */
package lists;

import app.claim.ExpertViewHolder;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.bean.asc.ASC0000;
import com.drarorel.client.bean.asc.ASC0200;

import java.util.ArrayList;
import java.util.List;

import app.claim.AscResultHolder;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ClaimListAdapter extends BaseRecyclerAdapter {
   public static final ClaimListAdapter.Companion Companion = new ClaimListAdapter.Companion(null);
   private FragmentManager fragmentManager;
   private String title;
   private ClaimListAdapter.OnClaimActionListener listener;
   private String subtitle;

   // counts checked ASC0200 items whose claim type is 2
   public final int getCheckedCount() {
      // Matches are collected only so they can be counted, and null data gives 0. For example,
      // three type-2 claims with two checked, plus one checked type-1 claim, give 2.
      ArrayList<ASC0000> checked = new ArrayList<>();
      List data = this.getData();
      if (data != null) {
         // The loop casts each element to ASC0000, so the data may hold only that type; elements
         // that are not ASC0200 are skipped.
         for (ASC0000 item : (List<ASC0000>) data) {
            if (item instanceof ASC0200) {
               ASC0200 claim = (ASC0200) item;
               if (claim.getClaimType() == 2 && claim.isChecked()) {
                  checked.add(item);
               }
            }
         }
      }
      return checked.size();
   }

   public final String getTitle() {
      return this.title;
   }

   /**
    * Null until setListener is called.
    */
   public final ClaimListAdapter.OnClaimActionListener getListener() {
      return this.listener;
   }

   public final void setFragmentManager(FragmentManager fm) {
      Intrinsics.checkNotNullParameter(fm, "fm");
      this.fragmentManager = fm;
   }

   /**
    * title and subtitle are stored without the Intrinsics.checkNotNullParameter call the other setters make.
    */
   public final void setTitle(String title) {
      this.title = title;
   }

   public final void setListener(ClaimListAdapter.OnClaimActionListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.listener = listener;
   }

   public final void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
   }

   public final FragmentManager getFragmentManager() {
      return this.fragmentManager;
   }

   @Override
   public CachedViewHolder createItemViewHolder(int viewType, View view) {
      // Unlisted view types fall back to ExpertViewHolder.
      switch(viewType) {
      case 2131559766:
         return new ExpertViewHolder(view, this);
      case 2131559767:
         return new AscResultHolder(view, this);
      default:
         return new ExpertViewHolder(view, this);
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   public interface OnClaimActionListener {
      void onItemCheckChanged(int position, boolean checked);

      void onItemRemoved(int index);
   }
}
