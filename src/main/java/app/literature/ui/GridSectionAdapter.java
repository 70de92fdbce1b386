/*
 * A grid adapter that creates subject view holders by item type and tells the grid how many
 * columns each type spans. The constructor registers the adapter as its own span size lookup. The
 * fragment manager and view model are stored here for the holders, each of which is given this
 * adapter.
 */
package app.literature.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.drarorel.client.R;

import app.common.CachedViewHolder;
import app.aca.holder.SubjectItemHolder;
import app.aca.holder.SubjectTagHolder;
import app.host.BaseRecyclerAdapter;
import span.SpanSizeProvider;
import app.subject.SubjectViewModel;

public final class GridSectionAdapter extends BaseRecyclerAdapter implements SpanSizeProvider {
   public static final GridSectionAdapter.Companion Companion = new GridSectionAdapter.Companion();
   private FragmentManager fragmentManager;
   private SubjectViewModel viewModel;

   public GridSectionAdapter() {
      // Registering in the constructor means span sizes already apply on the first layout pass.
      this.setSpanSizeLookup(this);
   }

   public final FragmentManager getFragmentManager() {
      return this.fragmentManager;
   }

   public final SubjectViewModel getViewModel() {
      return this.viewModel;
   }

   public final void setFragmentManager(FragmentManager manager) {
      this.fragmentManager = manager;
   }

   public final void setViewModel(SubjectViewModel viewModel) {
      this.viewModel = viewModel;
   }

   // subject items span two columns, all others one
   @Override
   public int getSpanSize(int itemType, GridLayoutManager gridLayoutManager) {
      return itemType == R.layout.item_subject ? 2 : 1;
   }

   @Override
   public CachedViewHolder createItemViewHolder(int itemType, View itemView) {
      // Item types are layout resource ids. The topic layout gets a tag holder, and every other
      // type, unknown ones included, gets a subject item holder.
      switch(itemType) {
      case R.layout.item_subject:
         return new SubjectItemHolder(itemView, this);
      case R.layout.item_topic:
         return new SubjectTagHolder(itemView, this);
      default:
         return new SubjectItemHolder(itemView, this);
      }
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
