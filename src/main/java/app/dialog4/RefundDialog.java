/*
 * Asks the user to confirm giving up a list of items, shown by title in a RecyclerView, then hands
 * off to SubmitDialog to send the request. setItems and setFragmentManager must be called before
 * showing: the title reads items.size(), and the follow-up dialogs use the stored manager. After
 * the submit succeeds, it notifies its listener and closes itself. Shortly afterwards it opens a
 * ClaimDialog2 in refunded state, whose cancel reaches this listener through ListenerAdapter.
 */
package app.dialog4;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.lanvarix.cube.library.BaseDialog;

import java.util.List;

import lists.TitleAdapter;

public class RefundDialog extends BaseDialog<RefundDialog> implements View.OnClickListener {

    private List items;

    private RecyclerView recyclerView;

    private TitleAdapter adapter;

    private TextView titleView;

    private TextView refundView;

    private TextView cancelView;

    private FragmentManager fragmentManager;

    Listener getListener() {
        return listener;
    }

    private void showRefundConfirm() {
        // onRefundConfirmed runs only when SubmitDialog gets code 200; on failure SubmitDialog
        // just toasts and this dialog stays open.
        SubmitDialog.Companion.show(fragmentManager, items, this::onRefundConfirmed);
    }

    private void showResultDialog() {
        ClaimDialog2.newInstance()
                .setState(ClaimDialog2.STATE_REFUNDED)
                .setListener(new ListenerAdapter(this))
                .show(fragmentManager);
    }

    private void onRefundConfirmed() {
        if (listener != null) {
            listener.onConfirm();
        }
        this.dismissAllowingStateLoss();
        // The result dialog is posted 100 ms later on the main thread, after this dialog's
        // dismissal, and is shown on the stored manager rather than this fragment's own.
        new Handler(Looper.getMainLooper()).postDelayed(this::showResultDialog, 100);
    }

    public static RefundDialog newInstance() {
        return new RefundDialog();
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_s20;
    }

    public RefundDialog setItems(List items) {
        this.items = items;
        return this;
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.da_known) {
            showRefundConfirm();
        } else if (i == R.id.da_cancel) {
            this.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.recyclerView = findViewById(R.id.da_recy);
        this.titleView = findViewById(R.id.da_title);
        this.refundView = findViewById(R.id.da_known);
        this.cancelView = findViewById(R.id.da_cancel);

        refundView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        // items must already be set; its size is formatted into the title text.
        titleView.setText(String.format("确定退领以下%d篇文献：", items.size()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.adapter = new TitleAdapter(items);
        recyclerView.setAdapter(adapter);
    }

    public RefundDialog setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public RefundDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    private Listener listener;

    public interface Listener {
        void onConfirm();

        void onCancel();
    }
}
