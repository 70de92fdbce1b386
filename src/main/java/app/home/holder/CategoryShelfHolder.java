/*
 * Turns a fixed block of category tiles into navigation targets. The constructor finds each tile
 * by id and attaches a listener, and each listener opens a category screen using hard-coded
 * values. bindBean does nothing, so the row shows only what its layout defines and the bean is
 * never read. Four tiles call startMicroClassifyNav with an FCM0200 code and label wrapped in
 * FCP0000. The other six call startMicroClassify with only a code.
 */
package app.home.holder;

import app.activity.ActivityNavigator;

import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;

import app.ui.selector.ActivityHolderAdapter;

import com.drarorel.client.R;
import com.drarorel.client.bean.fcm.FCM0200;
import com.drarorel.client.bean.fcp.FCP0000;
import com.drarorel.client.bean.mah.MAH0100;

import android.view.View;

/**
 * The holder keeps no state of its own, and every click handler is static, working from the item
 * view's context alone.
 */
public final class CategoryShelfHolder extends CachedViewHolder {

    /**
     * Each tile is looked up separately and skipped when itemView or the tile is null. A layout
     * missing some tiles still gets listeners on the tiles it has.
     */
    public CategoryShelfHolder(View itemView, ActivityHolderAdapter holderAdapter) {
        super(itemView, holderAdapter);

        if (itemView != null) {
            View v = itemView.findViewById(R.id.audioBookLayout);
            if (v != null) {
                v.setOnClickListener(clickView -> onAudioBookClick(itemView, clickView));
            }
        }

        if (itemView != null) {
            View v = itemView.findViewById(R.id.classicsLayout);
            if (v != null) {
                v.setOnClickListener(clickView -> onClassicsClick(itemView, clickView));
            }
        }

        if (itemView != null) {
            View v = itemView.findViewById(R.id.oldStoriesLayout);
            if (v != null) {
                v.setOnClickListener(clickView -> onOldStoriesClick(itemView, clickView));
            }
        }

        if (itemView != null) {
            View v = itemView.findViewById(R.id.libraryLayout);
            if (v != null) {
                v.setOnClickListener(clickView -> onLibraryClick(itemView, clickView));
            }
        }

        if (itemView != null) {
            View v = itemView.findViewById(R.id.subjectHLayout);
            if (v != null) {
                v.setOnClickListener(clickView -> onSubjectHClick(itemView, clickView));
            }
        }

        if (itemView != null) {
            View v = itemView.findViewById(R.id.subjectGLayout);
            if (v != null) {
                v.setOnClickListener(clickView -> onSubjectGClick(itemView, clickView));
            }
        }

        if (itemView != null) {
            View v = itemView.findViewById(R.id.subjectCLayout);
            if (v != null) {
                v.setOnClickListener(clickView -> onSubjectCClick(itemView, clickView));
            }
        }

        if (itemView != null) {
            View v = itemView.findViewById(R.id.subjectALayout);
            if (v != null) {
                v.setOnClickListener(clickView -> onSubjectAClick(itemView, clickView));
            }
        }

        if (itemView != null) {
            View v = itemView.findViewById(R.id.subjectBLayout);
            if (v != null) {
                v.setOnClickListener(clickView -> onSubjectBClick(itemView, clickView));
            }
        }

        if (itemView != null) {
            View v = itemView.findViewById(R.id.subjectAllLayout);
            if (v != null) {
                v.setOnClickListener(clickView -> onSubjectAllClick(itemView, clickView));
            }
        }
    }

    /**
     * Casts to MAH0100 and ActivityHolderAdapter, so another bean or adapter type throws
     * ClassCastException before the empty bindBean is reached.
     */
    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindBean((MAH0100) holder, position, (ActivityHolderAdapter) adapter);
    }

    /**
     * Does nothing, because every tile's target is fixed inside its click handler.
     */
    public void bindBean(MAH0100 content, int bindingAdapterPosition, ActivityHolderAdapter holderAdapter) {

    }

    /**
     * Builds the category from a one-letter code and a display label and passes it with the value
     * 1. The next three handlers follow the same pattern with codes "K", "L" and "M".
     */
    private static void onAudioBookClick(View itemView, View v) {
        FCM0200 category = new FCM0200("I", "有声书");
        ActivityNavigator.startMicroClassifyNav(itemView.getContext(), new FCP0000(category), 1);
    }

    private static void onClassicsClick(View itemView, View v) {
        FCM0200 category = new FCM0200("K", "听经典");
        ActivityNavigator.startMicroClassifyNav(itemView.getContext(), new FCP0000(category), 1);
    }

    private static void onOldStoriesClick(View itemView, View v) {
        FCM0200 category = new FCM0200("L", "老故事");
        ActivityNavigator.startMicroClassifyNav(itemView.getContext(), new FCP0000(category), 1);
    }

    private static void onLibraryClick(View itemView, View v) {
        FCM0200 category = new FCM0200("M", "国学馆");
        ActivityNavigator.startMicroClassifyNav(itemView.getContext(), new FCP0000(category), 1);
    }

    /**
     * Passes only a code letter, with no label and no extra argument, unlike the FCM0200 handlers
     * above.
     */
    private static void onSubjectHClick(View itemView, View v) {
        ActivityNavigator.startMicroClassify(itemView.getContext(), "H");
    }

    private static void onSubjectGClick(View itemView, View v) {
        ActivityNavigator.startMicroClassify(itemView.getContext(), "G");
    }

    private static void onSubjectCClick(View itemView, View v) {
        ActivityNavigator.startMicroClassify(itemView.getContext(), "C");
    }

    private static void onSubjectAClick(View itemView, View v) {
        ActivityNavigator.startMicroClassify(itemView.getContext(), "A");
    }

    private static void onSubjectBClick(View itemView, View v) {
        ActivityNavigator.startMicroClassify(itemView.getContext(), "B");
    }

    /**
     * Makes the same call as the lettered handlers, but with an empty code.
     */
    private static void onSubjectAllClick(View itemView, View v) {
        ActivityNavigator.startMicroClassify(itemView.getContext(), "");
    }
}
