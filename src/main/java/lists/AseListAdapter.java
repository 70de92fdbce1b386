/*
 * Builds PaperViewHolder rows and keeps the author name and selection listener that those holders
 * read back from the adapter. OnAseSelectListener hands the chosen ASE0100 to the owner.
 */
package lists;

import app.claim.PaperViewHolder;

import android.view.View;

import com.drarorel.client.bean.ase.ASE0100;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AseListAdapter extends BaseRecyclerAdapter {
   public static final AseListAdapter.Companion Companion = new AseListAdapter.Companion(null);
   /**
    * Starts empty, and setAuthorName rejects null, so getAuthorName never returns null.
    */
   private String authorName = "";
   private AseListAdapter.OnAseSelectListener listener;

   public final String getAuthorName() {
      return this.authorName;
   }

   public final AseListAdapter.OnAseSelectListener getListener() {
      AseListAdapter.OnAseSelectListener listener = this.listener;
      // checkNotNull throws when setListener has not run yet, so callers always get a non-null
      // listener or an exception.
      Intrinsics.checkNotNull(listener);
      return listener;
   }

   public final void setAuthorName(String authorName) {
      Intrinsics.checkNotNullParameter(authorName, "authorName");
      this.authorName = authorName;
   }

   public final void setListener(AseListAdapter.OnAseSelectListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.listener = listener;
   }

   @Override
   public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
      Intrinsics.checkNotNullParameter(itemView, "itemView");
      // Both branches build a PaperViewHolder, so every view type gets the same holder.
      return viewType == 2131559753 ? new PaperViewHolder(itemView, this) : new PaperViewHolder(itemView, this);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   public interface OnAseSelectListener {
      void onSelect(ASE0100 info);
   }
}
