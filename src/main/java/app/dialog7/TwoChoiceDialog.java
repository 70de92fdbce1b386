/*
 * Shows a centred dialog offering a positive and a negative choice. Companion.show stores the mode
 * and listener through configure, then applies Gravity.CENTER and animation 0. initView wires both
 * buttons and picks the title string from mode. onClick calls onPositive or onNegative by view id
 * and then always dismisses.
 */
package app.dialog7;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.lanvarix.cube.library.b_2;

public final class TwoChoiceDialog extends b_2<TwoChoiceDialog> implements OnClickListener {
    public static final TwoChoiceDialog.Companion companion = new TwoChoiceDialog.Companion();
    /**
     * 0 selects the first title string in initView; any other value, such as 1 or -1, selects the
     * second.
     */
    private int mode;
    public TwoChoiceDialog.OnChoiceListener choiceListener;

    public final TwoChoiceDialog.OnChoiceListener getChoiceListener() {
        return this.choiceListener;
    }

    public final TwoChoiceDialog configure(int mode, TwoChoiceDialog.OnChoiceListener listener) {
        this.mode = mode;
        this.setChoiceListener(listener);
        return this;
    }

    public final void setChoiceListener(TwoChoiceDialog.OnChoiceListener choiceListener) {
        this.choiceListener = choiceListener;
    }

    @Override
    public int initContentView() {
        return 2131558976;
    }

    public final void initView() {
        this.findViewById(2131370365).setOnClickListener(this);
        this.findViewById(2131370367).setOnClickListener(this);
        ((AppCompatTextView) this.findViewById(2131370376)).setText(this.mode == 0 ? this.getString(2131886504) : this.getString(2131886505));
    }

    @Override
    public void onClick(View view) {
        Integer id = view != null ? view.getId() : null;
        // The first id calls onPositive and the second calls onNegative; a null view or any other
        // id calls neither.
        if (id == null || id != 2131370365) {
            if (id != null && id == 2131370367) {
                this.getChoiceListener().onNegative();
            }
        } else {
            this.getChoiceListener().onPositive();
        }

        // Unlike SingleActionDialog, every tap closes the dialog, whatever the id.
        this.dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initView();
    }

    public interface OnChoiceListener {
        void onPositive();

        void onNegative();
    }

    public static final class Companion {

        /**
         * The listener must be non-null, because both onClick branches call it without a check.
         */
        public final void show(FragmentManager manager, int mode, TwoChoiceDialog.OnChoiceListener listener) {
            new TwoChoiceDialog().configure(mode, listener).setGravity(Gravity.CENTER).setAnimation(0).show(manager);
        }

        private Companion() {
        }
    }
}
