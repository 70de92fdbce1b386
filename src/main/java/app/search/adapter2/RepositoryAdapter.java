/*
 * Lists NDB0201 repository entries, each row showing the entry's repository name or, when that is
 * empty, its host. Tapping a row opens the entry's URL, in a web view when the entry has no pdf
 * value and through the declare screen otherwise.
 */
package app.search.adapter2;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityNavigator;

import com.drarorel.client.R;
import com.drarorel.client.bean.NDB.NDB0201;

import java.util.List;

public class RepositoryAdapter extends RecyclerView.Adapter<RepositoryAdapter.RepositoryViewHolder> {
    /**
     * Null until setRepositories is called, which counts as zero rows; setting the list does not
     * notify, so callers must refresh the adapter themselves.
     */
    private List repositories;

    @Override
    public int getItemCount() {
        return repositories == null ? 0 : repositories.size();
    }

    public NDB0201 getItem(int position) {
        return (NDB0201) repositories.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RepositoryViewHolder holder, int position) {
        NDB0201 repository = (NDB0201) repositories.get(position);
        // For example, an entry with an empty repository name and a host value shows the host.
        String name = TextUtils.isEmpty(repository.getRepositoryName()) ? repository.getHost() : repository.getRepositoryName();
        holder.textView.setText(name);
    }

    @NonNull
    @Override
    public RepositoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_result_detail_itn, parent, false);
        return new RepositoryViewHolder(view);
    }

    public void setRepositories(List repositories) {
        this.repositories = repositories;
    }

    class RepositoryViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView textView;

        public RepositoryViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.repository_name);
            itemView.setOnClickListener(this::openLink);
        }

        private void openLink(View view) {
            // getAdapterPosition is -1 (NO_POSITION) while the row is being removed or rebound, so
            // such taps are ignored.
            int position = getAdapterPosition();
            if (position >= 0) {
                NDB0201 repository = getItem(position);
                // Both branches open the same URL; the pdf value only selects which screen opens
                // it, and the web view gets an empty title.
                if (TextUtils.isEmpty(repository.getPdf())) {
                    ActivityNavigator.startCommonWebView(view.getContext(), "", repository.getUrl());
                } else {
                    ActivityNavigator.startDeclare(view.getContext(), repository.getUrl());
                }
            }
        }
    }
}
