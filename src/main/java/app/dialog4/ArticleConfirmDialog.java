/*
 * Asks the user to confirm claiming a list of items, then hands off to follow-up dialogs through
 * the FragmentManager given in setup. Confirm opens an export dialog whose completion runs
 * finishAndShowClaim, which tells the listener, picks a ClaimDialog2 state from authRequired,
 * authDone and shareEnabled, closes this dialog and shows the result. When authRequired is set,
 * the select button or the agreement box starts a two-step SpreadAuthDialog flow: the mode-0
 * dialog returns a type string, the mode-1 dialog submits it, and that success sets authDone.
 */
package app.dialog4;

import com.drarorel.client.R;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.TextFormats;

import com.lanvarix.cube.library.BaseDialog;

import java.util.List;

import lists.TitleAdapter;

/**
 * @Description:认领确认弹窗
 */
public class ArticleConfirmDialog extends BaseDialog<ArticleConfirmDialog> implements View.OnClickListener {
    public interface ArticleListener {
        void onConfirm();
        void onClaim();
        void onBack();
    }

    /**
     * Relays ClaimDialog2 buttons to this dialog's listener, read at click time: confirm becomes
     * onClaim, cancel becomes onBack.
     */
    class ClaimForwarder implements ClaimDialog2.ClaimListener {
        final ArticleConfirmDialog dialog;
        ClaimForwarder(ArticleConfirmDialog dialog) {
            this.dialog = dialog;
        }
        @Override
        public void onConfirm() {
            if (dialog.listener != null) {
                dialog.listener.onClaim();
            }
        }
        @Override
        public void onCancel() {
            if (dialog.listener != null) {
                dialog.listener.onBack();
            }
        }
    }
    private boolean authRequired = false;//是否需要授权
    private boolean shareEnabled;
    private FragmentManager fragmentManager;//页面管理器
    private boolean authDone = false;//是否已授权传播
    private RecyclerView listView;
    private TitleAdapter adapter;
    private List items;
    private TextView titleView;
    private TextView confirmButton;
    private TextView cancelButton;
    private LinearLayoutCompat agreementBar;
    private CheckBox agreeBox;
    private TextView selectButton;
    private ArticleListener listener;

    private void openAuthDialog() {
        SpreadAuthDialog.showProtocol(
                fragmentManager, requireContext(), 1, content -> openSpreadDialog(content));
    }

    /**
     * With a null list nothing happens and this dialog stays open.
     */
    private void onConfirmClick() {
        if (items != null) {
            PaperExportDialog.Companion.show16(fragmentManager, items, () -> finishAndShowClaim());
        }
    }

    private void showClaimDialog(int state) {
        ClaimDialog2 dialog = ClaimDialog2.newInstance();
        dialog.setState(state);
        dialog.setListener(new ClaimForwarder(this));
        dialog.show(fragmentManager);
    }

    private void finishAndShowClaim() {
        int state;
        if (listener != null) {
            listener.onConfirm();
        }
        // Branch order matters. Example: auth and done with share false gives
        // STATE_CLAIMED_SHARED, and share true gives STATE_CLAIMED_ONLY; auth without done gives
        // STATE_SHARE_NOTICE; no auth gives STATE_CLAIMED whatever the other flags are.
        if (authRequired && authDone && !shareEnabled) {
            state = ClaimDialog2.STATE_CLAIMED_SHARED;
        } else if (authRequired && authDone) {
            state = ClaimDialog2.STATE_CLAIMED_ONLY;
        } else if (authRequired) {
            state = ClaimDialog2.STATE_SHARE_NOTICE;
        } else {
            state = ClaimDialog2.STATE_CLAIMED;
        }
        // This dialog closes first, and the result dialog is posted to the main thread 100 ms
        // later through the manager from setup rather than through this dialog.
        dismissAllowingStateLoss();
        new Handler(Looper.getMainLooper()).postDelayed(() -> showClaimDialog(state), 100);
    }

    private void onSelectClick(View view) {
        openAuthDialog();
    }

    /**
     * The click has already toggled the box; it is forced back off so that only markAuthorized can
     * check it.
     */
    private void onAgreeUnchecked(View view) {
        agreeBox.setChecked(false);
        openAuthDialog();
    }

    private void markAuthorized() {
        authDone = true;
        agreeBox.setChecked(true);
        agreeBox.setClickable(false);
    }

    private void openSpreadDialog(String content) {
        // The content arrives after two dialogs; if this one is detached, requireContext would
        // throw, so the step is skipped and authDone stays false.
        if (isAdded()) {
            SpreadAuthDialog.showWithContent(
                    fragmentManager, requireContext(), 1, content, () -> markAuthorized());
        }
    }

    public static ArticleConfirmDialog newInstance() {
        return new ArticleConfirmDialog();
    }

    /**
     * Call before showing, because initView reads the list and authRequired. A null auth or share
     * throws NullPointerException on unboxing.
     */
    public ArticleConfirmDialog setup(List list, Boolean auth, Boolean share, FragmentManager manager) {
        this.items = list;
        this.authRequired = auth;
        this.fragmentManager = manager;
        this.shareEnabled = share;
        return this;
    }

    public ArticleConfirmDialog setListener(ArticleListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_leveled_up_2;
    }

    public void initView() {
        listView = findViewById(R.id.list);
        titleView = findViewById(R.id.guide_title);
        confirmButton = findViewById(R.id.confirm);
        cancelButton = findViewById(R.id.cancel);
        agreementBar = findViewById(R.id.agreement_bar);
        agreeBox = findViewById(R.id.agreement);
        selectButton = findViewById(R.id.select);

        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // The item count fills the %d slot; a null list uses the title without a count.
        titleView.setText(items != null ? TextFormats.formatLocale("确定认领以下%d篇文献：", items.size()) : "确定认领以下文献：");
        listView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new TitleAdapter(items);
        listView.setAdapter(adapter);
        agreementBar.setVisibility(authRequired ? View.VISIBLE : View.GONE);
        selectButton.setOnClickListener(view -> onSelectClick(view));
        agreeBox.setOnClickListener(view -> onAgreeUnchecked(view));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.confirm) {
            onConfirmClick();
        } else if (id == R.id.cancel) {
            // Cancel closes without notifying the listener.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }
}
