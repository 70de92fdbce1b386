/*
 * Makes the whole item view the start button for a check. A tap checks the number, value, selected
 * info and remark in that order, and passes the prompt for the first missing one to a_2.r. Only
 * when all four are set and AccountPrefs reports a login does it ask the activity to upload the
 * document; otherwise it opens the login screen. Binding carries no data, so the row looks the
 * same at every position.
 */
package app.check.filter;

import inputcheck.InputCheckItem;

import android.text.TextUtils;
import android.view.View;

import com.drarorel.client.bean.ici.ICI0400;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.account2.AccountPrefs;

import com.lanvarix.utils.library.a_2;

public final class StartCheckHolder extends CachedViewHolder {

    /**
     * Starts at construction time, so a tap within 500 ms of the holder being created is ignored
     * as well.
     */
    private long lastClickTime = System.currentTimeMillis();

    public StartCheckHolder(View view, InputCheckItem adapter) {
        super(view, adapter);
        // A null view gets no listener, and the holder then does nothing on tap.
        if (view != null) {
            view.setOnClickListener(v -> {
                if (TextUtils.isEmpty(adapter.getNumber())) {
                    a_2.r(view.getContext(), "请输入检测篇名");
                } else if (TextUtils.isEmpty(adapter.getValue())) {
                    a_2.r(view.getContext(), "请输入检测作者");
                } else if (adapter.getInfo() == null) {
                    a_2.r(view.getContext(), "请选择检测类型");
                } else if (TextUtils.isEmpty(adapter.getRemark())) {
                    a_2.r(view.getContext(), "请选择比对截止日期");
                } else if (AccountPrefs.isLoggedIn()) {
                    if (adapter.getInfo() != null) {
                        // Ignore repeated taps within 500 ms
                        if (System.currentTimeMillis() - lastClickTime > 500) {
                            adapter.getActivity().uploadCheckDocument();
                            // Stamped only after an upload call; taps that fail a check never
                            // reach here and do not move the window.
                            lastClickTime = System.currentTimeMillis();
                        }
                    }
                } else {
                    ActivityNavigator.startLogin(view.getContext());
                }
            });
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindItem((ICI0400) item, position, (InputCheckItem) adapter);
    }

    public void bindItem(ICI0400 bean, int position, InputCheckItem adapter) {

    }
}
