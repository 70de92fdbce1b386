/*
 * Sets up a fixed header of category shortcuts for a home list row. The constructor looks up ten
 * child views by resource ID and gives each one a click listener. Binding does no per-item work.
 * Nine shortcuts open the micro-classify screen with an FCP0000 wrapping an FCM0200 of a code and
 * a display label, and one opens the ranking list. Because all wiring happens once per holder,
 * recycling the holder for another position keeps the same listeners.
 */
package app.home.holder;

import app.activity.ActivityNavigator;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import android.view.View;

import com.drarorel.client.bean.fcm.FCM0200;
import com.drarorel.client.bean.fcp.FCP0000;
import com.drarorel.client.bean.mvh.MVH0100;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryHeaderViewHolder extends app.common.CachedViewHolder {
    public CategoryHeaderViewHolder(View v, app.ui.selector.DetailHolderAdapter adapter) {
        super(v, adapter);
        // The adapter is checked only after super has already received it, so a null adapter
        // throws here after the base constructor has run.
        Intrinsics.checkNotNullParameter(adapter, "adapter");

        // Each block repeats the null check on v and on the looked-up child, so a layout missing
        // one of these IDs leaves that shortcut without a listener instead of failing.
        if (v != null) {
            View item = v.findViewById(2131369927);
            // The listener takes its context from the captured root view v, not from the clicked
            // view v1.
            if (item != null) item.setOnClickListener(v1 -> {
                // The category shortcuts differ only in the code and label placed in FCM0200, and
                // each passes the same trailing 2 to the navigator.
                ActivityNavigator.startMicroClassifyNav(
                        v.getContext(),
                        new FCP0000(new FCM0200("G", "自然科学")),
                        2
                );
            });
        }

        if (v != null) {
            View item = v.findViewById(2131369928);
            if (item != null) item.setOnClickListener(v1 -> {
                ActivityNavigator.startMicroClassifyNav(
                        v.getContext(),
                        new FCP0000(new FCM0200("C", "科技")),
                        2
                );
            });
        }
        if (v != null) {
            View item = v.findViewById(2131369929);
            if (item != null) item.setOnClickListener(v1 -> {
                ActivityNavigator.startMicroClassifyNav(
                        v.getContext(),
                        new FCP0000(new FCM0200("E", "文学")),
                        2
                );
            });
        }

        if (v != null) {
            View item = v.findViewById(2131369930);
            if (item != null) item.setOnClickListener(v1 -> {
                ActivityNavigator.startMicroClassifyNav(
                        v.getContext(),
                        new FCP0000(new FCM0200("B", "职场")),
                        2
                );
            });
        }

        if (v != null) {
            View item = v.findViewById(2131369931);
            if (item != null) item.setOnClickListener(v1 -> {
                ActivityNavigator.startMicroClassifyNav(
                        v.getContext(),
                        new FCP0000(new FCM0200("K", "家庭亲子")),
                        2
                );
            });
        }

        if (v != null) {
            View item = v.findViewById(2131369932);
            if (item != null) item.setOnClickListener(v1 -> {
                ActivityNavigator.startMicroClassifyNav(
                        v.getContext(),
                        new FCP0000(new FCM0200("D", "商业财经")),
                        2
                );
            });
        }

        if (v != null) {
            View item = v.findViewById(2131369933);
            if (item != null) item.setOnClickListener(v1 -> {
                ActivityNavigator.startMicroClassifyNav(
                        v.getContext(),
                        new FCP0000(new FCM0200("J", "艺术")),
                        2
                );
            });
        }

        if (v != null) {
            View item = v.findViewById(2131369934);
            if (item != null) item.setOnClickListener(v1 -> {
                ActivityNavigator.startMicroClassifyNav(
                        v.getContext(),
                        new FCP0000(new FCM0200("F", "历史")),
                        2
                );
            });
        }

        if (v != null) {
            View item = v.findViewById(2131369935);
            if (item != null) item.setOnClickListener(v1 -> {
                // Unlike its neighbours, this shortcut opens the ranking list with the string "1"
                // rather than a category screen.
                ActivityNavigator.startRankingList(v.getContext(), "1");
            });
        }

        if (v != null) {
            View item = v.findViewById(2131369936);
            if (item != null) item.setOnClickListener(v1 -> {
                // Here the code is empty and the label is the "all" entry, unlike the lettered
                // codes of the other shortcuts.
                ActivityNavigator.startMicroClassifyNav(
                        v.getContext(),
                        new FCP0000(new FCM0200("", "全部")),
                        2
                );
            });
        }
    }

    @Override
    public void bind(BorderHolder holder, int pos, BaseRecyclerAdapter adapter) {
        // Casts both arguments to the types this row expects, so binding it to any other holder or
        // adapter type throws ClassCastException.
        bindCategory((MVH0100) holder, pos, (app.ui.selector.DetailHolderAdapter) adapter);
    }

    /**
     * Nothing in the header depends on the bound bean or position, since every listener was
     * attached in the constructor.
     */
    public void bindCategory(MVH0100 bean, int position, app.ui.selector.DetailHolderAdapter adapter) {
    }
}
