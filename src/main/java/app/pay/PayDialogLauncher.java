/*
 * Opens the payment dialog that matches an order's type. showByType maps the orderType string to a
 * PayDialogFragment subclass. showFragment builds that subclass through
 * PayDialogFragment.newInstance and shows it on the given FragmentManager.
 */
package app.pay;

import app.pay.dialog.ArticlePayFragment;
import app.pay.dialog.MultiPayFragment;
import app.pay.dialog.OnlinePayDialog;
import app.pay.dialog.PayCode12Fragment;
import app.pay.dialog.PayCode14Fragment;
import app.pay.dialog.PayCode15Fragment;
import app.pay.dialog.PayCode17Fragment;
import app.pay.dialog.PayCode4Fragment;
import app.pay.dialog.PayCode8Fragment;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.core.pay.trunk.bean.Params2;

public abstract class PayDialogLauncher {

    /**
     * Shows the matching dialog with no result listener.
     */
    public static void show10(FragmentManager fm, Params2 params) {
        showByType(fm, params, null);
    }

    public static void showByType(FragmentManager fm, Params2 params, PayDialogFragment.PayResultListener listener) {
        // Types are compared as strings, and "0", "1", "4", "7", "8", "12", "14", "15" and "17"
        // have dialogs. Any other value shows nothing, and a null orderType throws
        // NullPointerException in the string switch.
        switch (params.getOrderType()) {

            case "4":
                showFragment(fm, PayCode4Fragment.class, params, listener);
                break;
            case "8":
                showFragment(fm, PayCode8Fragment.class, params, listener);
                break;
            case "7":
                showFragment(fm, OnlinePayDialog.class, params, listener);
                break;
            case "0":
                showFragment(fm, ArticlePayFragment.class, params, listener);
                break;
            case "1":
                showFragment(fm, MultiPayFragment.class, params, listener);
                break;
            case "12":
                showFragment(fm, PayCode12Fragment.class, params, listener);
                break;
            case "14":
                showFragment(fm, PayCode14Fragment.class, params, listener);
                break;
            case "15":
                showFragment(fm, PayCode15Fragment.class, params, listener);
                break;
            case "17":
                showFragment(fm, PayCode17Fragment.class, params, listener);
                break;
        }
    }

    public static void showFragment(FragmentManager fm, Class clazz, Params2 params, PayDialogFragment.PayResultListener listener) {
        PayDialogFragment.newInstance(clazz, params, listener).show(fm);
    }

}
