/*
 * Runs one collect or uncollect request for a single CollectionModel through CollectSubmitTask and
 * reports the result in the dialog. The model's action ("add" or anything else) and the type
 * string ("书签" or anything else) together choose one of four wordings for the progress, success
 * and failure texts. setModel must be called before the view is created, since onViewCreated
 * dereferences model. The task's results update the dialog, and reach the caller's callback, only
 * while isAdded() is true. Otherwise they are dropped.
 */
package collect.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ViewAnimatorUtils;

import collect.CollectSubmitTask;
import collect.callback.ConfirmCallback;

import com.drarorel.client.R;
import com.drarorel.client.subs.collect.model.CollectionModel;
import com.lanvarix.cube.library.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏操作提示.
 */

public class CollectActionDialog extends b_2<CollectActionDialog> {

    private ViewAnimator animator;
    private TextView messageView;
    private CollectionModel model;
    private ConfirmCallback callback;
    /**
     * Compared only against "书签"; null or any other value selects the collect wording.
     */
    private String type;

    static void notifyFailure(CollectActionDialog dialog) {
        dialog.showFailure();
    }

    static void notifySuccess(CollectActionDialog dialog) {
        dialog.showSuccess();
    }

    /**
     * The task takes a list, so the single model is wrapped in a one-element ArrayList.
     */
    private void submitCollection(CollectionModel model) {
        ArrayList<CollectionModel> list = new ArrayList<>();
        list.add(model);
        CollectSubmitTask task = new CollectSubmitTask(new ConfirmCallback() {
            @Override
            public void onSuccess() {
                // If the dialog is no longer added when the result arrives, nothing is shown and
                // the caller's ConfirmCallback is not called either.
                if (isAdded()) {
                    notifySuccess(CollectActionDialog.this);
                }
            }

            @Override
            public void onFailure() {
                if (isAdded()) {
                    notifyFailure(CollectActionDialog.this);
                }
            }
        });
        task.submitCollection(list);
    }

    private void recordAction(CollectionModel model) {
        switch (model.getAction()) {
            case "add":
                model.getType();
                break;
            case "remove":
                model.getType();
                break;
        }
    }

    public static CollectActionDialog newInstance() {
        return new CollectActionDialog();
    }

    @Override
    public int initContentView() {
        return R.layout.layout_dialog_collect;
    }

    CollectActionDialog setModel(CollectionModel model) {
        this.model = model;
        return this;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        animator = findViewById(R.id.animator);
        messageView = findViewById(R.id.message);
        String message;
        // Any action other than "add" takes the removal branch; for example, action "add" with
        // type "书签" shows "正在添加书签...", while action "remove" with a null type shows "正在取消收藏...".
        if ("add".equals(model.getAction())) {
            message = "书签".equals(type) ? "正在添加书签..." : "正在收藏...";
        } else {
            message = "书签".equals(type) ? "正在删除标签..." : "正在取消收藏...";
        }
        messageView.setText(message);
        // The request starts right after the progress text is set, once per view creation.
        submitCollection(model);
    }

    CollectActionDialog setCallback(ConfirmCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Uses the same action and type split as onViewCreated, so the failure text matches the
     * progress text shown earlier.
     */
    private void showFailure() {
        String failureTip;
        if ("add".equals(model.getAction())) {
            failureTip = "书签".equals(type) ? "添加失败" : "收藏失败";
        } else {
            failureTip = "书签".equals(type) ? "删除失败" : "取消收藏失败";
        }
        messageView.setText(failureTip);
        if (callback != null) {
            callback.onFailure();
        }
        // Child 2 is the failure state here, child 1 the success state, as in the cancel dialog
        // that uses the same layout.
        ViewAnimatorUtils.showChild(animator, 2);
        postDelayFade(800L);
    }

    /**
     * The success path notifies the callback, switches to child 1 and calls recordAction before
     * postDelayFade(800L).
     */
    private void showSuccess() {
        String successTip;
        if ("add".equals(model.getAction())) {
            successTip = "书签".equals(type) ? "已加入书签" : "收藏成功";
        } else {
            successTip = "书签".equals(type) ? "删除成功" : "取消收藏成功";
        }
        messageView.setText(successTip);
        if (callback != null) {
            callback.onSuccess();
        }
        ViewAnimatorUtils.showChild(animator, 1);
        recordAction(model);
        postDelayFade(800L);
    }

    CollectActionDialog setType(String type) {
        this.type = type;
        return this;
    }

}
