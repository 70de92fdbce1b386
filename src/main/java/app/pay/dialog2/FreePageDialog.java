/*
 * Shows a fixed layout whose only wired control is a close button, and tapping that button
 * dismisses the dialog. Instances come from the shared FACTORY, and the click listener is attached
 * in onViewCreated, once the content view from initContentView exists.
 */
package app.pay.dialog2;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.drarorel.client.R;
import com.lanvarix.cube.library.BaseDialogFragment;

public final class FreePageDialog extends BaseDialogFragment<FreePageDialog> {

    public static final FreePageDialogFactory FACTORY = new FreePageDialogFactory();

    private static final void onCloseClicked(FreePageDialog dialog, View it) {
        // Allows state loss so the dismissal does not throw if the host has already saved its
        // state.
        dialog.dismissAllowingStateLoss();
    }

    private final void init() {
        FreePageDialog freePageDialog = this;
        ((AppCompatImageView) freePageDialog.findViewById(R.id.btn_close)).setOnClickListener(view -> onCloseClicked(freePageDialog, view));
    }

    @Override // com.lanvarix.cube.library.BaseDialogFragment
    public int initContentView() {
        return R.layout.dialog_free_page;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle outState) {
        super.onViewCreated(view, outState);
        init();
    }

    public static final class FreePageDialogFactory {
        private FreePageDialogFactory() {
        }

        public final FreePageDialog create() {
            return new FreePageDialog();
        }

    }
}
