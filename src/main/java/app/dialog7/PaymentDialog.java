/*
 * A centered payment confirmation dialog: the companion's show86 passes type, title, content,
 * price and a PaymentListener into setup, then shows the dialog with animation 0. On view
 * creation, initView copies those fields into the layout_dialog_6 text views and binds the
 * negative and confirm views. A tap on either one reports to the listener through getListener and
 * then dismisses. setup has to run before show, because the texts are copied only once.
 */
package app.dialog7;

import com.drarorel.client.R;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.lanvarix.cube.library.BaseDialog;

public final class PaymentDialog extends BaseDialog<PaymentDialog> implements View.OnClickListener {

    public static final PaymentCompanion COMPANION = new PaymentCompanion(null);
    /**
     * Public but unset until setup or setListener; read through getListener, which throws if it is
     * still null.
     */
    public PaymentListener actionListener;
    /**
     * The text fields default to empty strings and price to 0.0, so initView has values to bind
     * even when setup was skipped.
     */
    private String type = "";
    private String title = "";
    private String content = "";
    private double price;

    /**
     * Throws an uninitialized-property exception instead of returning null, so a tap on a dialog
     * shown without a listener fails loudly.
     */
    public final PaymentListener getListener() {
        PaymentListener listener = this.actionListener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mActionListener");
        }

        return listener;
    }

    /**
     * All four non-null checks run before any field is assigned, so a null argument leaves the
     * dialog unchanged; a price of any value is accepted.
     */
    public final PaymentDialog setup(String type, String title, String content, double price, PaymentListener listener) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.type = type;
        this.title = title;
        this.content = content;
        this.price = price;
        this.setListener(listener);
        return this;
    }

    public final void setListener(PaymentListener listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.actionListener = listener;
    }

    @Override
    public int initContentView() {
        return R.layout.layout_dialog_6;
    }

    /**
     * The price is prefixed with the full-width yen sign and formatted by Double.toString, so 9.9
     * shows as ¥9.9 and 10 shows as ¥10.0.
     */
    public final void initView() {
        View cancelView = this.findViewById(R.id.negative_view);
        View confirmView = this.findViewById(R.id.confirm_view);
        ((AppCompatTextView) this.findViewById(R.id.type_view)).setText(this.type);
        ((AppCompatTextView) this.findViewById(R.id.title_view)).setText(this.title);
        ((AppCompatTextView) this.findViewById(R.id.content_view)).setText(this.content);
        ((AppCompatTextView) this.findViewById(R.id.price_view)).setText("\uffe5" + this.price);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Negative view: onCancel, then dismiss. Confirm view: onConfirm, then dismiss. Any other
        // id or a null view is ignored, so exactly one callback fires per handled tap.
        Integer idObj = view != null ? view.getId() : null;
        if (idObj == null || idObj != R.id.negative_view) {
            if (idObj != null && idObj == R.id.confirm_view) {
                this.getListener().onConfirm();
                this.dismissAllowingStateLoss();
            }
        } else {
            this.getListener().onCancel();
            this.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.initView();
    }

    public interface PaymentListener {
        void onCancel();

        void onConfirm();
    }

    public static final class PaymentCompanion {
        private PaymentCompanion() {
        }

        /**
         * Unlike the other dialog helpers in this package, this one does not call setCancelAble,
         * so cancelability stays at BaseDialog's default.
         */
        public final void show86(FragmentManager manager, String type, String title, String content, double price, PaymentListener listener) {
            Intrinsics.checkNotNullParameter(manager, "manager");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(content, "content");
            Intrinsics.checkNotNullParameter(listener, "listener");
            (new PaymentDialog()).setup(type, title, content, price, listener).setGravity(Gravity.CENTER).setAnimation(0).show(manager);
        }

        /**
         * Exists for the null-argument construction of COMPANION and just chains to the private
         * constructor.
         */
        public PaymentCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
