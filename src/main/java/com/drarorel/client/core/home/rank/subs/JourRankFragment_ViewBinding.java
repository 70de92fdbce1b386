/*
 * Looks up three views of a rank screen inside the given root view and stores them on the
 * fragment's fields, then routes clicks on two more views to the fragment's onClick. The
 * constructor does all the lookups at once and throws if any ID is missing or a view has the wrong
 * type. unbind undoes each step and may run only once. The private more and failure fields exist
 * only so unbind can detach the listeners the constructor attached.
 */
package com.drarorel.client.core.home.rank.subs;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class JourRankFragment_ViewBinding implements Unbinder {

    /**
     * Null once unbind has run, so it also serves as the flag that rejects a second unbind.
     */
    private JourRankFragment target;

    private View more;

    private View failure;

    /**
     * target is final because the anonymous listeners below read it after the constructor returns;
     * the fields are written directly, so on the fragment they must not be private or final.
     */
    public JourRankFragment_ViewBinding(final JourRankFragment target, View source) {
        this.target = target;

        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.jour_rank_switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mTangramView = Utils.findRequiredViewAsType(source, R.id.jour_rank_holder, "field 'mTangramView'", TangramView.class);
        target.mCountView = Utils.findRequiredViewAsType(source, R.id.jour_rank_count, "field 'mCountView'", TextView.class);
        View view;
        // The chained assignment keeps the view both in the local, which is used to attach the
        // listener, and in the field that unbind needs later.
        more = view = Utils.findRequiredView(source, R.id.jour_rank_more, "method 'onClick'");
        // The anonymous listener captures target, so the view holds the fragment until unbind
        // detaches it; onClick receives the view so it can tell more from failure.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        failure = view = Utils.findRequiredView(source, R.id.jour_rank_failure, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        JourRankFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSwitcher = null;
        target.mTangramView = null;
        target.mCountView = null;

        more.setOnClickListener(null);
        more = null;
        failure.setOnClickListener(null);
        failure = null;
    }

}
