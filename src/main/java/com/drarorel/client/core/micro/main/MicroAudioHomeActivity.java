/*
 * Hosts the album home screen: it inflates its layout through data binding, sets up the status bar
 * and places a ListenFragment created with true into the container. The work happens in init,
 * after initContentView has stored the binding.
 */
package com.drarorel.client.core.micro.main;

import app.category.ListenFragment;
import app.binding.FrameBinding3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import statusbar.StatusBarHelper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

/**
 * 小微专辑首页
 */
public final class MicroAudioHomeActivity extends BaseActivity {
    public static final Companion companion = new Companion(null);
    public FrameBinding3 binding;
    private final int typeMicro;
    private int pageMode;

    /**
     * Rejects null with an exception through the Kotlin intrinsic check before storing the
     * binding.
     */
    public final void setBinding(FrameBinding3 frameBinding3) {
        Intrinsics.checkNotNullParameter(frameBinding3, "<set-?>");
        this.binding = frameBinding3;
    }

    public MicroAudioHomeActivity() {
        this.typeMicro = 2;
        this.pageMode = 2;
    }

    @Override
    public void init() {
        setupStatusBar();
        bindView();
    }

    private final void setupStatusBar() {
        StatusBarHelper.setup(this);
    }

    @Override
    public void initContentView() {
        final ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_micro_home);
        // Data binding's result is null-checked before being cast to the generated binding type.
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        setBinding((FrameBinding3) contentView);
    }

    private final void bindView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        ListenFragment listenFragment = ListenFragment.Companion.newInstance(true);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(fragmentTransaction, "beginTransaction(...)");
        // replace drops any fragment already in the container, so the listen list is the only
        // child.
        fragmentTransaction.replace(R.id.container, listenFragment);
        fragmentTransaction.commit();
    }

    public static final class Companion {

        private Companion() {
            super();
        }

        /**
         * Overload taking a default-constructor marker; it just delegates to the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
