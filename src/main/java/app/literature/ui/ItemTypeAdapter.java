/*
 * Holds the data and state shared by a group of academic view holders, and creates the holder that
 * matches each item type. Each holder is built with this adapter and reads from it the title,
 * subtitle, description, item list, selection flag, fragment manager and action listener that the
 * owner sets. createItemViewHolder maps each numeric item type to one holder class and falls back
 * to the action button holder. The setters only store values; none of them redraws the list.
 */
package app.literature.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import app.common.CachedViewHolder;
import app.aca.holder.ActionButtonHolder;
import app.aca.holder.ArticleHolder;
import app.aca.holder.AuthorListHolder;
import app.aca.holder.ClickableItemHolder;
import app.aca.holder.EmptyGroupHolder;
import app.aca.holder.IssueHolder;
import app.aca.holder.PatentGroupHolder;
import app.aca.holder.PatentStatsViewHolder;
import app.aca.holder.PlaceholderHolder;
import app.aca.holder.ReadListHolder;
import app.aca.holder.ResourceTypeHolder;
import app.aca.holder.ScholarHolder;
import app.aca.holder.SectionHolder;
import app.aca.holder.StatisticsHolder;
import app.aca.holder.TagsHolder;
import app.host.BaseRecyclerAdapter;
import app.subject.SubjectActionListener;

public final class ItemTypeAdapter extends BaseRecyclerAdapter {
   public static final ItemTypeAdapter.Companion Companion = new ItemTypeAdapter.Companion();
   /**
    * Selection flag that holders read through isSelected; only setSelected changes it.
    */
   private boolean selected;
   private SubjectActionListener viewModel;
   private String title;
   private String subtitle;
   private FragmentManager fragmentManager;
   /**
    * Starts as an empty string, unlike title and subtitle, which stay null until they are set.
    */
   private String description = "";
   /**
    * Starts as an empty list, so getItems returns a list even before setItems runs; setItems keeps
    * the caller's list as given.
    */
   private List items = new ArrayList();

   public final List getItems() {
      return this.items;
   }

   public final String getSubtitle() {
      return this.subtitle;
   }

   public final FragmentManager getFragmentManager() {
      return this.fragmentManager;
   }

   public final SubjectActionListener getViewModel() {
      return this.viewModel;
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getTitle() {
      return this.title;
   }

   public final boolean isSelected() {
      return this.selected;
   }

   public final void setSelected(boolean selected) {
      this.selected = selected;
   }

   public final void setItems(List items) {
      this.items = items;
   }

   public final void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
   }

   public final void setFragmentManager(FragmentManager fragmentManager) {
      this.fragmentManager = fragmentManager;
   }

   public final void setViewModel(SubjectActionListener viewModel) {
      this.viewModel = viewModel;
   }

   public final void setDescription(String description) {
      this.description = description;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   @Override
   public CachedViewHolder createItemViewHolder(int itemType, View itemView) {
      // Item types are numeric ids compared directly. Any type not listed gets an
      // ActionButtonHolder, the same holder as the first case.
      switch(itemType) {
      case 2131559607:
         return new ActionButtonHolder(itemView, this);
      case 2131559609:
         return new ArticleHolder(itemView, this);
      case 2131559610:
         return new AuthorListHolder(itemView, this);
      case 2131559611:
         return new ClickableItemHolder(itemView, this);
      case 2131559612:
         return new EmptyGroupHolder(itemView, this);
      case 2131559613:
         return new PatentGroupHolder(itemView, this);
      case 2131559614:
         return new PlaceholderHolder(itemView, this);
      case 2131559616:
         return new ReadListHolder(itemView, this);
      case 2131559617:
         return new ScholarHolder(itemView, this);
      case 2131559618:
         return new ResourceTypeHolder(itemView, this);
      case 2131559619:
         return new SectionHolder(itemView, this);
      case 2131559621:
         return new StatisticsHolder(itemView, this);
      case 2131559623:
         return new PatentStatsViewHolder(itemView, this);
      case 2131559624:
         return new IssueHolder(itemView, this);
      case 2131559626:
         return new TagsHolder(itemView, this);
      default:
         return new ActionButtonHolder(itemView, this);
      }
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
