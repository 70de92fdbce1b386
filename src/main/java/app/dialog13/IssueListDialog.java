/*
 * Shows a bottom sheet of issues, each labelled with its period and publish date, and reports the
 * tapped one to a listener. The list and key come in through the constructor and the listener
 * through setListener. onViewCreated wires the close button, installs IssueAdapter over the list
 * and calls loadDescription. loadDescription fetches text for the key and puts a non-empty body
 * into the title view. onStart sizes the sheet to the display height less 50dp and expands it, and
 * tapping an item hands that item to the listener and then dismisses.
 */
package app.dialog13;

import app.util.DensityUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;

import com.drarorel.client.R;
import com.drarorel.client.bean.aca.ACA0001;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Collections;
import java.util.List;

import okhttp3.Headers;

public class IssueListDialog extends BottomSheetDialogFragment {

    public interface Listener {
        void onIssueSelected(ACA0001 aca);
    }

    /**
     * A raw list whose elements are read as ACA0001 by position, both by the adapter and by the
     * view holder.
     */
    private final List items;

    /**
     * Passed to ApiUrls.periodUrl to build the request for the title text.
     */
    private final String key;

    private Listener listener;

    private AppCompatTextView titleView;

    // used by the system when the dialog is recreated; such a dialog has no items or listener
    public IssueListDialog() {
        this(Collections.emptyList(), null);
    }

    /**
     * The list is stored as given and backs the adapter directly, so its size and order decide the
     * rows.
     */
    public IssueListDialog(List items, String key) {
        this.items = items;
        this.key = key;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A restored sheet has no way to report a choice until a listener is set, so without one
        // it closes itself.
        if (bundle != null && listener == null) {
            dismiss();
        }
    }

    private void onCancel(View view) {
        dismissAllowingStateLoss();
    }

    private void loadDescription() {
        HttpRequests.getWithUid(ApiUrls.periodUrl(this.key), new ActivityAwareCallback(this) {

            // Errors are ignored, so the title keeps whatever the layout gave it.
            @Override
            public void onError(Exception exc) {}

            @Override
            public void parseResponse(int code, Headers headers, String responseBody) {
                // The raw response body, not a parsed field, becomes the title. An empty body
                // leaves the title unchanged.
                if (!TextUtils.isEmpty(responseBody)) {
                    titleView.setText(responseBody);
                }
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The full display height in pixels; onStart uses it both to size the sheet and as the peek
     * height.
     */
    protected int getHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.dialog_issue_list, viewGroup);
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Looks up the sheet container by the material library's design_bottom_sheet id. If it is
        // missing or the fragment has no context, the default sizing stays.
        View fragmentContainer = ((BottomSheetDialog) getDialog()).getDelegate().findViewById(R.id.design_bottom_sheet);
        if (fragmentContainer != null && getContext() != null) {
            // the sheet takes the screen height minus 50dp and opens expanded
            ViewGroup.MarginLayoutParams params = (CoordinatorLayout.LayoutParams) fragmentContainer.getLayoutParams();
            // For example, if dpToPx turns 50dp into 150px, a 2000px display gives an 1850px
            // sheet.
            params.height = this.getHeight() - DensityUtils.dpToPx(this.getContext(), 50.0f);
            fragmentContainer.setLayoutParams(params);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(fragmentContainer);
            // A peek height of the whole display means even the collapsed state shows the full
            // sheet. State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully.
            behavior.setPeekHeight(this.getHeight());
            behavior.setState(3);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ImageView closeButton = view.findViewById(R.id.btn_close);
        titleView = view.findViewById(R.id.current_issue_title);
        RecyclerView recyclerView = view.findViewById(R.id.issue_list);
        closeButton.setOnClickListener(v -> {
            this.onCancel(v);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new IssueAdapter());
        // The request starts only after titleView is assigned, because its callback writes to that
        // view.
        this.loadDescription();
    }

    class IssueAdapter extends RecyclerView.Adapter {

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void bindItem(IssueViewHolder holder, int position) {
            ACA0001 aca = (ACA0001) items.get(position);
            // The year period fills the first placeholder and the publish date the second. The
            // item's selected flag sets the text view's selected state, which the row layout can
            // style.
            holder.textView.setText(String.format("第%s期 %s", aca.getYearPeriod(), aca.getPublishDate()));
            holder.textView.setSelected(aca.getSelected());
        }

        @Override
        public IssueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.issue_list_item, parent, false);
            return new IssueViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            this.bindItem((IssueViewHolder) holder, position);
        }
    }

    class IssueViewHolder extends RecyclerView.ViewHolder {

        private final TextView textView;

        public IssueViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.issue_item_title);
            textView.setOnClickListener(v -> {
                this.onItemClick(v);
            });
        }

        private void onItemClick(View view) {
            // A negative position (RecyclerView.NO_POSITION) means the holder is not bound right
            // now, for example during a data change, so the tap is ignored.
            int position = getBindingAdapterPosition();
            if (position < 0) {
                return;
            }
            // The listener gets the item at the holder's current position before the sheet is
            // dismissed.
            listener.onIssueSelected((ACA0001) items.get(position));
            dismissAllowingStateLoss();
        }
    }
}
