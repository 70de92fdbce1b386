/*
 * MessageDialog wraps an Android Dialog configured once, in the constructor, from a
 * MessageDialogBuilder: it inflates the message layout, copies the content, version and listener,
 * then binds the views and sizes the window. show and dismiss pass through to the inner dialog. A
 * click on the confirm text or the close icon dismisses the dialog before calling the listener's
 * confirm or cancel callback.
 */
package dialog;

import com.drarorel.client.R;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.StringReplacer;
import app.util.TextFormats;

public class MessageDialog implements View.OnClickListener {

    private String content;
    private String version;
    private final Dialog dialog;
    private final DialogListener listener;

    public MessageDialog(MessageDialogBuilder builder, Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_message, null);

        dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setContentView(contentView);

        dialog.setCancelable(builder.isCancelable());
        dialog.setCanceledOnTouchOutside(builder.isCanceledOnTouchOutside());

        content = builder.getContent();
        version = builder.getVersion();
        listener = builder.getListener();

        bind(contentView, builder);
    }

    public static MessageDialogBuilder builder(Context context) {
        return new MessageDialogBuilder(context);
    }

    private void bind(View inflate, MessageDialogBuilder builder) {

        TextView message = inflate.findViewById(R.id.tv_content);
        TextView control = inflate.findViewById(R.id.tv_confirm);
        ImageView cancel = inflate.findViewById(R.id.iv_cancel);
        TextView tv_version = inflate.findViewById(R.id.tv_version);

        message.setVisibility(content == null ? View.GONE : View.VISIBLE);
        message.setText(Html.fromHtml(content == null ? "" : content));
        // Prefixes the version with V, so "2.1" shows as "V2.1" and a null version shows just "V".
        tv_version.setText(TextFormats.formatLocale("V%s", version == null ? "" : version));

        String[] regexi = new String[]{"<p>", "</p>"};
        // Replaces the text set two lines above with the content stripped of its paragraph tags.
        // Null content gives empty text, and the view is already hidden.
        message.setText(Html.fromHtml(content != null ? StringReplacer.replace(content, regexi, "") : ""));

        cancel.setVisibility(builder.isCloseHidden() ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(this);
        control.setOnClickListener(this);

        Window window = dialog.getWindow();

        //noinspection ConstantConditions
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        // Makes the dialog 100 pixels narrower than the builder's width, so a width of 1080 gives
        // 980.
        params.width = builder.getWidth() - 100;
        window.setAttributes(params);
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public void show() {
        if (dialog != null) dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm: {
                // Dismisses before the callback runs, so the listener sees the dialog already
                // closed.
                dismiss();
                listener.onConfirm();
                break;
            }

            case R.id.iv_cancel: {
                dismiss();
                listener.onCancel();
                break;
            }
        }
    }

}
