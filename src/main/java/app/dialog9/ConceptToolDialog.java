/*
 * Shows a small action dialog for one item, identified by `cid` and carrying `content`, and offers
 * five actions plus a close button. Each action closes the dialog first. A logged-in user then
 * gets `DocumentCheckDialog` opened for the same `cid` and `content`, with a mode string chosen by
 * the button; anyone else is sent to the login screen. The companion builds, configures and shows
 * the dialog through chained setters.
 */
package app.dialog9;

import com.drarorel.client.R;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentManager;

import com.lanvarix.cube.library.BaseDialog;
import com.lanvarix.cube.library.DialogEvents;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;

/**
 * Acts as its own click listener, so one `onClick` switch covers all six clickable views.
 */
public final class ConceptToolDialog extends BaseDialog<ConceptToolDialog> implements View.OnClickListener {

    /**
     * Shared factory instance; the companion's constructor is private, so `show114` on this field
     * is how callers open the dialog.
     */
    public static final ConceptToolDialogCompanion companion = new ConceptToolDialogCompanion();

    /**
     * Defaults to an empty string, so a dialog shown without `setCid` passes `""` on to
     * `DocumentCheckDialog` rather than null.
     */
    private String cid = "";

    private String content = "";

    /**
     * Runs from `onViewCreated`, because `findViewById` needs the inflated layout from
     * `initContentView`.
     */
    private void init() {
        findViewById(R.id.tv_translate_zh_en).setOnClickListener(this);
        findViewById(R.id.tv_translate_en_zh).setOnClickListener(this);
        findViewById(R.id.tv_recommend_doc).setOnClickListener(this);
        findViewById(R.id.tv_send_docx).setOnClickListener(this);
        findViewById(R.id.tv_concept_interpretation).setOnClickListener(this);
        findViewById(R.id.ic_close).setOnClickListener(this);
    }

    /**
     * Returns `this` so `show114` can chain it; the field is read only when an option is clicked,
     * not when the dialog is built.
     */
    public final ConceptToolDialog setCid(String cid) {
        this.cid = cid;
        return this;
    }

    public final ConceptToolDialog setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog114;
    }

    /**
     * The five action cases differ only in the mode string passed to `showWithSelection`.
     * Dismissing comes before the login check, so a logged-out user ends on the login screen with
     * this dialog already gone and the chosen action not resumed.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_translate_zh_en:
                dismissAllowingStateLoss();
                if (AccountPrefs.isLoggedIn()) {
                    DocumentCheckDialog.DocumentCheckCompanion documentCheckCompanion = DocumentCheckDialog.Companion;
                    FragmentManager fragmentManager = requireFragmentManager();
                    documentCheckCompanion.showWithSelection(fragmentManager, cid, "ZH_EN", content);
                } else {
                    ActivityNavigator.startLogin(requireContext());
                }
                break;
            // Same flow as the case above, with the reverse mode string.
            case R.id.tv_translate_en_zh:
                dismissAllowingStateLoss();
                if (AccountPrefs.isLoggedIn()) {
                    DocumentCheckDialog.DocumentCheckCompanion documentCheckCompanion = DocumentCheckDialog.Companion;
                    FragmentManager fragmentManager = requireFragmentManager();
                    documentCheckCompanion.showWithSelection(fragmentManager, cid, "EN_ZH", content);
                } else {
                    ActivityNavigator.startLogin(requireContext());
                }
                break;
            case R.id.tv_recommend_doc:
                dismissAllowingStateLoss();
                if (AccountPrefs.isLoggedIn()) {
                    DocumentCheckDialog.DocumentCheckCompanion documentCheckCompanion = DocumentCheckDialog.Companion;
                    FragmentManager fragmentManager = requireFragmentManager();
                    documentCheckCompanion.showWithSelection(fragmentManager, cid, "文献推荐", content);
                } else {
                    ActivityNavigator.startLogin(requireContext());
                }
                break;
            case R.id.tv_send_docx:
                dismissAllowingStateLoss();
                if (AccountPrefs.isLoggedIn()) {
                    DocumentCheckDialog.DocumentCheckCompanion documentCheckCompanion = DocumentCheckDialog.Companion;
                    FragmentManager fragmentManager = requireFragmentManager();
                    documentCheckCompanion.showWithSelection(fragmentManager, cid, "引用问答", content);
                } else {
                    ActivityNavigator.startLogin(requireContext());
                }
                break;
            case R.id.tv_concept_interpretation:
                dismissAllowingStateLoss();
                if (AccountPrefs.isLoggedIn()) {
                    DocumentCheckDialog.DocumentCheckCompanion documentCheckCompanion = DocumentCheckDialog.Companion;
                    FragmentManager fragmentManager = requireFragmentManager();
                    documentCheckCompanion.showWithSelection(fragmentManager, cid, "概念解释", content);
                } else {
                    ActivityNavigator.startLogin(requireContext());
                }
                break;
            // Close only dismisses; nothing else happens besides the dismiss listener set in
            // `show114`.
            case R.id.ic_close:
                dismissAllowingStateLoss();
                break;
        }
    }

    /**
     * `getWindow()` can return null, hence the check before touching the window.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // Flag 2 is `WindowManager.LayoutParams.FLAG_DIM_BEHIND`; clearing it stops the screen
            // behind the dialog from dimming.
            window.clearFlags(2);
            // A transparent window background leaves only the layout's own drawing visible around
            // the content.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public static final class ConceptToolDialogCompanion {
        private ConceptToolDialogCompanion() {
        }

        /**
         * Shows a centered dialog; listener is called when it is dismissed.
         */
        public final void show114(FragmentManager fragmentManager, String cid, String content, DialogEvents.OnDismissListener listener) {
            // Animation 0 and centered gravity are passed to `BaseDialog`; the listener is
            // forwarded as the dismiss callback.
            new ConceptToolDialog()
                    .setCid(cid)
                    .setContent(content)
                    .setAnimation(0)
                    .setGravity(Gravity.CENTER)
                    .setDismissListener(listener)
                    .show(fragmentManager);
        }
    }
}
