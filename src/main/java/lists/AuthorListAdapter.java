/*
 * Builds claimed or audited paper rows and keeps the author name, fragment manager, change
 * listener and expanded flag that those holders read from the adapter. setExpanded is the only
 * setter that redraws the list, so rows that depend on the flag update at once. The other setters
 * only store their values.
 */
package lists;

import app.claim.AuditedPaperViewHolder;
import app.claim.ClaimedPaperViewHolder;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AuthorListAdapter extends BaseRecyclerAdapter {
   public static final AuthorListAdapter.Companion Companion = new AuthorListAdapter.Companion(null);
   /**
    * Starts null, so getAuthorName returns null until setAuthorName runs, even though the setter
    * itself rejects null.
    */
   private String authorName;
   private FragmentManager fragmentManager;
   private AuthorListAdapter.OnAuthorChangeListener listener;
   /**
    * Defaults to false. Changing it through setExpanded re-binds every row with
    * notifyDataSetChanged.
    */
   private boolean expanded;

   public final String getAuthorName() {
      return this.authorName;
   }

   public final boolean isExpanded() {
      return this.expanded;
   }

   public final AuthorListAdapter.OnAuthorChangeListener getListener() {
      // Returns null until setListener is called, so holders must check the result before calling
      // onAuthorChanged.
      return this.listener;
   }

   public final void setAuthorName(String authorName) {
      Intrinsics.checkNotNullParameter(authorName, "authorName");
      this.authorName = authorName;
   }

   public final void setFragmentManager(FragmentManager fm) {
      Intrinsics.checkNotNullParameter(fm, "fm");
      this.fragmentManager = fm;
   }

   public final void setListener(AuthorListAdapter.OnAuthorChangeListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.listener = listener;
   }

   public final void setExpanded(boolean expanded) {
      this.expanded = expanded;
      this.notifyDataSetChanged();
   }

   public final FragmentManager getFragmentManager() {
      return this.fragmentManager;
   }

   @Override
   public CachedViewHolder createItemViewHolder(int viewType, View view) {
      // Any view type other than the two listed falls back to ClaimedPaperViewHolder.
      switch(viewType) {
      case 2131559751:
         return new ClaimedPaperViewHolder(view, this);
      case 2131559752:
         return new AuditedPaperViewHolder(view, this);
      default:
         return new ClaimedPaperViewHolder(view, this);
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   public interface OnAuthorChangeListener {
      void onAuthorChanged(int position, boolean expanded);
   }
}
