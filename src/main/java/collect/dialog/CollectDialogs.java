/*
 * Static entry points that create a collect-related dialog, copy the caller's arguments into it
 * through its setters and show it on the given FragmentManager. Every setter runs before show.
 * This matters for the two collect dialogs, which read these values when their views are created.
 */
package collect.dialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.dialog7.FavoriteToastDialog;

import collect.callback.ConfirmCallback;

import com.drarorel.client.subs.collect.model.CollectionModel;

/**
 * 收藏 Dialog 的 Launcher.
 */
public abstract class CollectDialogs {

    /**
     * articleId becomes the contentId sent in the cancel request, and anchorView is passed on to
     * that request's callback.
     */
    public static void showCancelCollect(FragmentManager manager, int type, int articleId, View anchorView, ConfirmCallback callback) {
        CancelCollectDialog dialog = CancelCollectDialog.newInstance();
        dialog.setContentType(type);
        dialog.setContentId(articleId);
        dialog.setAnchorView(anchorView);
        dialog.setCallback(callback);
        dialog.show(manager);
    }

    public static void showCollectActionWithTag(FragmentManager manager, CollectionModel model, String type, ConfirmCallback callback) {
        CollectActionDialog dialog = CollectActionDialog.newInstance();
        dialog.setType(type);
        dialog.setModel(model);
        dialog.setCallback(callback);
        dialog.show(manager);
    }

    /**
     * Leaves type unset, so CollectActionDialog falls back to its favorite wording instead of
     * bookmark wording.
     */
    public static void showCollectAction(FragmentManager manager, CollectionModel model, ConfirmCallback callback) {
        CollectActionDialog dialog = CollectActionDialog.newInstance();
        dialog.setModel(model);
        dialog.setCallback(callback);
        dialog.show(manager);
    }

    /**
     * myTag is passed unchanged to FavoriteToastDialog.setUrl.
     */
    public static void showTagCollect(FragmentManager manager, String myTag, View anchorView, final ConfirmCallback callback) {
        FavoriteToastDialog dialog = FavoriteToastDialog.newInstance();
        dialog.setUrl(myTag);
        dialog.setAnchor(anchorView);
        dialog.setCallback(callback);
        dialog.show(manager);
    }

}
