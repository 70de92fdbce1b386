/*
 * Shows a two-choice dialog and reports a pair of strings to a caller-supplied listener.
 * Launcher.show builds a new instance, attaches the listener and shows it, and does nothing when
 * the FragmentManager is null. Once the view exists, init wraps the root view in a TextHelper with
 * a count of 2 and makes this dialog the click handler of two text views. One view only dismisses.
 * The other first hands the helper's first and second values to the listener, when one is set, and
 * then dismisses.
 */
package app.dialog9;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import helper.TextHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChoiceDialog extends com.lanvarix.cube.library.b_2<ChoiceDialog> implements View.OnClickListener {

    public interface OnPairSelectListener {
        void onPairSelected(String firstValue, String secondValue);
    }

    public static final Launcher LAUNCHER = new Launcher(null);

    public static final class Launcher {
        private Launcher() {
        }

        // Overload taking Kotlin's default-constructor marker.
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final void show(FragmentManager fragmentManager, OnPairSelectListener resultListener) {
            if (fragmentManager == null) {
                return;
            }
            // The listener may be null; the confirming click then only dismisses.
            new ChoiceDialog().setResultListener(resultListener).show(fragmentManager);
        }
    }

    private OnPairSelectListener resultListener;
    private TextHelper textHelper;

    private final void init() {
        // getView() is filled only once the view is created, which is why init runs from
        // onViewCreated after super.
        this.textHelper = new TextHelper(getView());
        TextHelper textHelper = this.textHelper;
        if (textHelper != null) {
            textHelper.setCount(2);
        }
        ((AppCompatTextView) findViewById(2131362964)).setOnClickListener(this);
        ((AppCompatTextView) findViewById(2131362965)).setOnClickListener(this);
    }

    public final ChoiceDialog setResultListener(OnPairSelectListener listener) {
        this.resultListener = listener;
        return this;
    }

    @Override
    public int initContentView() {
        return 2131558943;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        switch (view.getId()) {
            case 2131362964:
                dismissAllowingStateLoss();
                break;
            case 2131362965:
                // Copied to a local so the null check and the call use the same reference; either
                // value is passed as null if the helper field is null.
                OnPairSelectListener onPairSelectListener = this.resultListener;
                if (onPairSelectListener != null) {
                    TextHelper textHelper = this.textHelper;
                    String first = textHelper != null ? textHelper.getFirst() : null;
                    TextHelper textHelper2 = this.textHelper;
                    onPairSelectListener.onPairSelected(first, textHelper2 != null ? textHelper2.getSecond() : null);
                }
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        init();
    }

}
