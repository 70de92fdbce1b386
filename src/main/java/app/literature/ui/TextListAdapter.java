/*
 * Shows a list of strings as rows with an icon and a text, where the icon depends only on the
 * row's position. The list has to be set with setDatas or updateDatas before the view asks for a
 * count, because datas starts as null. bindItem sets the row text to the string at that position
 * and picks one of three icons.
 */
package app.literature.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class TextListAdapter extends RecyclerView.Adapter {
   public List datas;

   @Override
   public int getItemCount() {
      return this.getDatas().size();
   }

   public final List getDatas() {
      return this.datas;
   }

   public void bindItem(IconTextViewHolder holder, int position) {
      holder.getTitleText().setText((CharSequence)this.getDatas().get(position));
      // Rows 0 and 1 each have their own icon, and every later row shares the third. A list of
      // five rows therefore shows icons A, B, C, C, C.
      switch(position) {
      case 0:
         holder.getIcon().setImageResource(2131234598);
         break;
      case 1:
         holder.getIcon().setImageResource(2131234599);
         break;
      default:
         holder.getIcon().setImageResource(2131234600);
      }

   }

   @Override
   public IconTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(2131559701, parent, false);
      return new TextListAdapter.IconTextViewHolder(view);
   }

   /**
    * Only stores the list through setDatas and makes no notify call, so the visible rows change
    * only when the view next rebinds.
    */
   public final void updateDatas(List datas) {
      this.setDatas(datas);
   }

   public final void setDatas(List datas) {
      this.datas = datas;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindItem((IconTextViewHolder)holder, position);
   }

   public final class IconTextViewHolder extends RecyclerView.ViewHolder {
      private AppCompatImageView icon;
      private AppCompatTextView titleText;

      /**
       * Looks up the icon and text views by id once, so binding does not search the row again.
       */
      public IconTextViewHolder(View itemView) {
         super(itemView);
         View view = itemView.findViewById(2131362722);
         this.icon = (AppCompatImageView)view;
         view = itemView.findViewById(2131362723);
         this.titleText = (AppCompatTextView)view;
      }

      public final AppCompatImageView getIcon() {
         return this.icon;
      }

      public final AppCompatTextView getTitleText() {
         return this.titleText;
      }
   }
}
