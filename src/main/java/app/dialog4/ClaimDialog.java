/*
 * Shows the one paper to claim in a single-item list, with confirm and cancel buttons. Confirm
 * closes this dialog and opens AuthDialog with the same bean and fragment manager.
 * showClaimedDialog is passed as the callback that shows ClaimDialog2 in its claimed state.
 */
package app.dialog4;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.asc.ASC0200;
import com.lanvarix.cube.library.BaseDialog;

import java.util.Collections;

import lists.TitleAdapter;

/**
 * Asks to claim one paper. Confirming sends the claim through AuthDialog, and on its success a
 * claimed-state ClaimDialog2 is shown. Set bean and fragmentManager before showing.
 */
public class ClaimDialog extends BaseDialog<ClaimDialog> implements View.OnClickListener {

    private ASC0200 bean;

    /**
     * Used only after this dialog is dismissed, first to show AuthDialog and later ClaimDialog2.
     */
    private FragmentManager fragmentManager;

    public static ClaimDialog newInstance() {
        return new ClaimDialog();
    }

    public ClaimDialog setBean(ASC0200 bean) {
        this.bean = bean;
        return this;
    }

    public ClaimDialog setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    @Override
    public int initContentView() {
        // This layout supplies the da_recy, da_title, da_known and da_cancel views that are looked
        // up below.
        return R.layout.dialog_s20;
    }

    private void showClaimedDialog() {
        ClaimDialog2.newInstance()
                .setState(ClaimDialog2.STATE_CLAIMED)
                .show(fragmentManager);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.da_known) {
            // Unlike dismiss, dismissAllowingStateLoss does not throw when the host's state has
            // already been saved.
            this.dismissAllowingStateLoss();
            // The method reference is bound to this dialog, so fragmentManager is read when
            // AuthDialog calls back, not now.
            AuthDialog.Companion.show(fragmentManager, bean, this::showClaimedDialog);
        } else if (i == R.id.da_cancel) {
            this.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = findViewById(R.id.da_recy);
        TextView titleView = findViewById(R.id.da_title);
        findViewById(R.id.da_known).setOnClickListener(this);
        findViewById(R.id.da_cancel).setOnClickListener(this);

        titleView.setText("确定认领以下文献：");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // singletonList gives the adapter a fixed list of exactly one item: the bean being
        // claimed.
        recyclerView.setAdapter(new TitleAdapter(Collections.singletonList(bean)));
    }
}
