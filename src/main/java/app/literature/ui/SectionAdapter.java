/*
 * Stores the text fields, loading flag, fragment manager and popup callback that group view
 * holders read through this adapter, and creates those holders. Every item type, the section
 * layout included, gets a GroupViewHolder built with this adapter, so all rows share one holder
 * class and one set of state.
 */
package app.literature.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;

import app.common.CachedViewHolder;
import app.aca.holder.GroupViewHolder;
import app.host.BaseRecyclerAdapter;
import app.subject.PopupCallback;

public final class SectionAdapter extends BaseRecyclerAdapter {
   public static final SectionAdapter.Companion Companion = new SectionAdapter.Companion();
   /**
    * Loading flag that holders read through isLoading; setLoading only stores it and does not
    * redraw.
    */
   private boolean loading;
   private FragmentManager fragmentManager;
   private PopupCallback viewModel;
   /**
    * The text fields start as empty strings, so their getters return non-null values unless a
    * setter passes null. The title has a setter but no getter in this class.
    */
   private String title = "";
   private String subtitle = "";
   private String description = "";

   public final PopupCallback getViewModel() {
      return this.viewModel;
   }

   public final boolean isLoading() {
      return this.loading;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final String getDescription() {
      return this.description;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public final void setViewModel(PopupCallback viewModel) {
      this.viewModel = viewModel;
   }

   public final void setFragmentManager(FragmentManager fragmentManager) {
      this.fragmentManager = fragmentManager;
   }

   public final void setLoading(boolean loading) {
      this.loading = loading;
   }

   public final void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
   }

   @Override
   public CachedViewHolder createItemViewHolder(int itemType, View itemView) {

      if(itemType == R.layout.layout_item_section) {
         return new GroupViewHolder(itemView, this);
      }else {
         return new GroupViewHolder(itemView, this);
      }
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
