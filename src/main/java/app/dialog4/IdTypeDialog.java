package app.dialog4;

import android.app.AlertDialog;
import android.content.Context;

import java.util.Arrays;

/**
 * Picks the identity document type of the author authentication form. The names are the labels
 * that AuthorAuthenticationActivity maps to the server's idType codes; the current one is
 * checked, and a tap hands the chosen name to the listener and closes the dialog.
 */
public class IdTypeDialog {

    public static final String[] ID_TYPES = {
            "大陆居民身份证",
            "港澳居民居住证",
            "台湾居民居住证",
            "港澳居民来往内地通行证",
            "台湾居民来往内地通行证",
            "定居国外中国公民护照",
            "外国人永久居留证",
            "外国护照"
    };

    private final Context context;
    private final String selected;
    private final OnIdTypeSelectedListener listener;

    public IdTypeDialog(Context context, String selected, OnIdTypeSelectedListener listener) {
        this.context = context;
        this.selected = selected;
        this.listener = listener;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setTitle("请选择证件类型")
                .setSingleChoiceItems(ID_TYPES, Arrays.asList(ID_TYPES).indexOf(selected), (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onIdTypeSelected(ID_TYPES[which]);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public interface OnIdTypeSelectedListener {
        void onIdTypeSelected(String idTypeName);
    }
}
