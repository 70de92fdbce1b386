/*
 * Static entry points that build the menu and action dialogs, pass in the item and the listener or
 * action code through chained setters, and show them on the given fragment manager.
 */
package custom.dialog;

import androidx.fragment.app.FragmentManager;

import com.drarorel.client.model.CustomBean;

public abstract class CustomDialogs {

    /**
     * 展示维护弹窗
     */
    public static void showMenuDialog(final FragmentManager manager, CustomBean customBean, CustomMenuDialog.CustomMenuListener listener) {
        CustomMenuDialog.newInstance()
                .setCustomBean(customBean)
                .setListener(listener)
                .show(manager);
    }

    /**
     * 展示操作弹窗
     *
     * @param actionType 操作类型
     */
    public static void showActionDialog(final FragmentManager manager, CustomBean customBean, String actionType) {
        // The action code selects the request the dialog sends; the menu passes "1" to delete.
        CustomActionDialog.newInstance()
                .setCustomBean(customBean)
                .setActionType(actionType)
                .show(manager);
    }

}
