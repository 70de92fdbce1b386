/*
 * A dialog that only displays a text in its title view, where the text comes from setNotice before
 * show. Companion.show builds a new one per call, centred, and passes 0 to setAnimation, 3000L to
 * setShowTime and 0 to setDimAmount. It adds no click handling of its own.
 */
package app.dialog9;

import com.drarorel.client.R;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TipDialog2 extends com.lanvarix.cube.library.b_2<TipDialog2> {

    public static final Companion Companion = new Companion();

    private String notice;

    @Override
    public int initContentView() {
        return R.layout.item_dialog_tip_02;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Reads notice once when the view is created, so setNotice must come before show.
     */
    private void init() {
        ((AppCompatTextView) findViewById(R.id.titleView)).setText(notice);
    }

    @NotNull
    public final TipDialog2 setNotice(@NotNull String notice) {
        this.notice = notice;
        return this;
    }

    public static final class Companion {

        private Companion() {
        }

        public final void show(@NotNull FragmentManager fragmentManager, @NotNull String notice) {
            (new TipDialog2()).setNotice(notice).setGravity(Gravity.CENTER).setAnimation(0).setShowTime(3000L).setDimAmount(0.0F).show(fragmentManager);
        }
    }

}
