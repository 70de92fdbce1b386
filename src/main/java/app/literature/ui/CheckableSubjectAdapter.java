/*
 * Shows a list of subjects, each row with its name and a checkbox, and reports a subject's code to
 * an optional listener when that row's checkbox is tapped. setSubjects swaps in a new list and
 * rebinds every row, and bindSubject wires each checkbox to onRowClick with that row's position.
 */
package app.literature.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.CCE.CCE0201;

import java.util.ArrayList;
import java.util.List;

public class CheckableSubjectAdapter extends RecyclerView.Adapter {
   private CheckableSubjectAdapter.OnSubjectSelectedListener listener;
   /**
    * Starts empty so getItemCount returns 0 before setSubjects runs; items are cast to CCE0201
    * when read.
    */
   private List subjects = new ArrayList();

   private void onRowClick(int position, View view) {
      CheckableSubjectAdapter.OnSubjectSelectedListener listener = this.listener;
      // With no listener set, taps are ignored.
      if(listener != null) {
         listener.onSubjectSelected(((CCE0201)this.subjects.get(position)).getSubjectCode());
      }

   }

   @Override
   public int getItemCount() {
      return this.subjects.size();
   }

   public void bindSubject(CheckableSubjectAdapter.CheckViewHolder holder, int position) {
      holder.nameText.setText(((CCE0201)this.subjects.get(position)).getName());
      // Every bind sets the box checked, so a recycled row shows checked again even if the user
      // cleared it earlier.
      holder.checkBox.setChecked(true);
      // The lambda keeps the position from this bind, and changes made through setSubjects rebind
      // all rows.
      holder.checkBox.setOnClickListener(view -> onRowClick(position, view));
   }

   @Override
   public CheckableSubjectAdapter.CheckViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subject_checkable, parent, false);
      return new CheckableSubjectAdapter.CheckViewHolder(view);
   }

   public void setSubjects(List subjects) {
      // The caller's list is kept by reference, not copied.
      this.subjects = subjects;
      this.notifyDataSetChanged();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindSubject((CheckViewHolder)holder, position);
   }

   public void setListener(CheckableSubjectAdapter.OnSubjectSelectedListener listener) {
      this.listener = listener;
   }

   public static class CheckViewHolder extends RecyclerView.ViewHolder {
      final TextView nameText;
      final CheckBox checkBox;

      public CheckViewHolder(View view) {
         super(view);
         this.nameText = view.findViewById(R.id.txt_subject_name);
         this.checkBox = view.findViewById(R.id.check_subject_name);
      }
   }

   public interface OnSubjectSelectedListener {
      void onSubjectSelected(String subjectCode);
   }
}
