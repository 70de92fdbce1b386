/*
 * Shows TST0001 subjects in a RecyclerView, giving each a fixed label and icon chosen by its code
 * and marking the one whose name matches selectedName. bindSubject reads the entry at the position
 * and sets the check mark and text color from that match. It also attaches a click handler that
 * passes the subject to the registered OnSubjectClickListener. The constructor's context is used
 * both for inflation and for color lookups. Items, selection and listener are plain fields set by
 * the caller.
 */
package ui.bookadapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.core.think.bean.TST0001;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;

import androidx.core.content.ContextCompat;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.SubjectViewHolder> {
    private OnSubjectClickListener listener;
    private List items;
    /**
     * Compared with equals against each subject's name; a null here matches no subject, so nothing
     * is marked.
     */
    private String selectedName;
    private Context context;

    public interface OnSubjectClickListener {
        void onSubjectClick(TST0001 bean);
    }

    public SubjectAdapter(Context context) {
        this.context = context;
    }

    /**
     * Does nothing when no listener has been set; the view argument is not passed on.
     */
    private void notifyClick(TST0001 bean, View view) {
        if (null != listener) {
            listener.onSubjectClick(bean);
        }
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    @SuppressLint("SetTextI18n")
    public void bindSubject(SubjectViewHolder holder, int position) {
        // Casts from the raw list, so every element must be a TST0001.
        final TST0001 subject = (TST0001) items.get(position);
        holder.selectedMark.setVisibility(subject.getNAME().equals(selectedName) ? View.VISIBLE : View.INVISIBLE);
        // The listener is replaced on every bind, so the captured subject always matches the row's
        // current position.
        holder.nameText.setOnClickListener((v) -> notifyClick(subject, v));
        holder.nameText.setTextColor(ContextCompat.getColor(context, subject.getNAME().equals(selectedName) ? R.color.app_theme_color_red : R.color.app_general_title_color));
        // Codes A through J each set a fixed label and icon; any other code sets neither, leaving
        // whatever the reused holder last showed.
        switch (subject.getCODE()) {
            case "A":
                holder.nameText.setText("文学艺术");
                holder.iconImage.setImageResource(R.drawable.app_subject_literature);
                break;
            case "B":
                holder.nameText.setText("历史传记");
                holder.iconImage.setImageResource(R.drawable.app_subject_history);
                break;
            case "C":
                holder.nameText.setText("常识科普");
                holder.iconImage.setImageResource(R.drawable.app_subject_lore);
                break;
            case "D":
                holder.nameText.setText("思想文化");
                holder.iconImage.setImageResource(R.drawable.app_subject_thinking);
                break;
            case "E":
                holder.nameText.setText("生活休闲");
                holder.iconImage.setImageResource(R.drawable.app_subject_life);
                break;
            case "F":
                holder.nameText.setText("职场攻略");
                holder.iconImage.setImageResource(R.drawable.app_subject_job);
                break;
            case "G":
                holder.nameText.setText("孕产早教");
                holder.iconImage.setImageResource(R.drawable.app_subject_mother);
                break;
            case "H":
                holder.nameText.setText("健康保健");
                holder.iconImage.setImageResource(R.drawable.app_subject_health);
                break;
            case "I":
                holder.nameText.setText("财富创业");
                holder.iconImage.setImageResource(R.drawable.app_subject_finance);
                break;
            case "J":
                holder.nameText.setText(String.format(Locale.getDefault(), "%s", "IT互联网"));
                holder.iconImage.setImageResource(R.drawable.app_subject_tech);
                break;
        }
    }

    @NonNull
    @Override
    public SubjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.item_subject_list, parent, false);
        return new SubjectViewHolder(view);
    }

    class SubjectViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        CircleImageView iconImage;
        ImageView selectedMark;

        SubjectViewHolder(@NonNull View itemView) {
            super(itemView);
            this.nameText = itemView.findViewById(R.id.subject_txt);
            this.iconImage = itemView.findViewById(R.id.subject_iv);
            this.selectedMark = itemView.findViewById(R.id.check_iv);
        }
    }

    public void setItems(List items) {
        // Stores the reference only. Nothing here calls notifyDataSetChanged, so the caller must
        // do that.
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectViewHolder holder, int position) {
        bindSubject(holder, position);
    }

    public void setOnItemClickListener(OnSubjectClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedName(String selectedName) {
        // Only stores the name. Rows keep their old mark and color until the caller notifies the
        // adapter and the rows are bound again.
        this.selectedName = selectedName;
    }


}
