/*
 * Shows a toast centered on screen with a custom layout, putting the message into its tv_warning
 * text view; each call creates a fresh view and toast.
 */
package app.util3;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;

public abstract class ToastUtils {

    // 显示Toast消息
    public static void showToast(Context context, String message) {
        final Toast toast = new Toast(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
        AppCompatTextView textView = view.findViewById(R.id.tv_warning);
        textView.setText(message);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
