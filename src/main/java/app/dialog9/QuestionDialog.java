/*
 * A cancelable, bottom-anchored dialog with three tabbed pages, where each page is an
 * AiQuestionFragment built from the same four string arguments and one shared listener.
 * Launcher.show creates the dialog, stores the arguments and the caller's listener through chained
 * private setters, then shows it. After the view exists, init wires the close button, attaches a
 * pager adapter and links tab titles to pages. Every page event goes through innerListener, which
 * forwards to the caller's listener if one is set and then dismisses the dialog. The setters must
 * run before onViewCreated, because createFragment reads the fields when pages are created.
 */
package app.dialog9;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.adapter9.AipListAdapter.SearchListener;

import vip.coupon.AiQuestionFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionDialog extends com.lanvarix.cube.library.b_2<QuestionDialog> {

    /**
     * Single static entry point; callers open the dialog through LAUNCHER.show rather than
     * constructing it.
     */
    public static final Launcher LAUNCHER = new Launcher(null);

    /**
     * Declared as an inner, non-static class so createFragment can read the enclosing dialog's
     * argument fields and innerListener.
     */
    public final class TabPagerAdapter extends FragmentStateAdapter {

        /**
         * The length of this array fixes the page count at three, and a page's position doubles as
         * its index into it.
         */
        private final String[] titles = {"总结提炼", "通用问题", "延展问题"};

        /**
         * The pages are held by the dialog's child fragment manager and lifecycle rather than the
         * activity's.
         */
        public TabPagerAdapter(FragmentActivity fragmentActivity) {
            super(QuestionDialog.this.getChildFragmentManager(), QuestionDialog.this.getLifecycle());
            Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        }

        @Override
        public Fragment createFragment(int position) {
            // Each page receives its index and the dialog's field values as they are when the page
            // is created, so later changes to the fields reach only pages created afterwards.
            return AiQuestionFragment.Companion.newInstance(position, sid, fileId, extraA, extraB, innerListener);
        }

        @Override
        public int getItemCount() {
            return titles.length;
        }

        public final String getTitle(int position) {
            // A position outside 0 to 2 throws ArrayIndexOutOfBoundsException.
            return titles[position];
        }
    }

    public static final class Launcher {
        private Launcher() {
        }

        // Overload taking Kotlin's default-constructor marker.
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * extraA and extraB are not null-checked, so a null argument replaces the empty-string
         * default and is passed on to every page.
         */
        public final void show(FragmentManager fragmentManager, String sid, String fileId, String extraA, String extraB, SearchListener listener) {
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            Intrinsics.checkNotNullParameter(sid, "sid");
            Intrinsics.checkNotNullParameter(fileId, "fileId");
            Intrinsics.checkNotNullParameter(listener, "listener");
            new QuestionDialog().setArgs(sid, fileId, extraA, extraB).setListener(listener).setGravity(Gravity.BOTTOM).setCancelAble(true).show(fragmentManager);
        }
    }
    /**
     * Assigned at the start of init, before the adapter exists, so every page created afterwards
     * receives a non-null listener.
     */
    private SearchListener innerListener;
    private SearchListener listener;

    /**
     * All four arguments default to empty strings until setArgs runs.
     */
    private String sid = "";
    private String fileId = "";
    private String extraA = "";
    private String extraB = "";

    private final void init() {
        // Forwards page events to the caller's listener and closes the dialog.
        this.innerListener =
                new SearchListener() {
                    @Override
                    public void onClear() {
                        // The caller's listener is read when the event fires, so a dialog with no
                        // listener still dismisses without forwarding anything.
                        SearchListener innerListener2 = QuestionDialog.this.listener;
                        if (innerListener2 != null) {
                            innerListener2.onClear();
                        }
                        // dismissAllowingStateLoss lets the dialog close even after the host's
                        // state has been saved.
                        QuestionDialog.this.dismissAllowingStateLoss();
                    }

                    @Override
                    public void onSearch(String question) {
                        Intrinsics.checkNotNullParameter(question, "question");
                        SearchListener innerListener2 = QuestionDialog.this.listener;
                        if (innerListener2 != null) {
                            innerListener2.onSearch(question);
                        }
                        QuestionDialog.this.dismissAllowingStateLoss();
                    }
                };

        ((AppCompatImageView) findViewById(2131362968)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                dismissAllowingStateLoss();
            }
        });

        TabLayout tabLayout = findViewById(2131362973);
        ViewPager2 viewPager = findViewById(2131362974);
        FragmentActivity activity = requireActivity();

        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        TabPagerAdapter adapter = this.new TabPagerAdapter(activity);
        viewPager.setAdapter(adapter);

        // The mediator calls bindTab once per tab, passing the tab's position, which becomes the
        // index into the adapter's titles.
        TabLayoutMediator.TabConfigurationStrategy strategy = (tab, i) -> bindTab(adapter, tab, i);
        new TabLayoutMediator(tabLayout, viewPager, strategy).attach();

        // A limit of 2 keeps both neighbours of the current page alive, so with three pages all of
        // them remain created while the dialog is open.
        viewPager.setOffscreenPageLimit(2);
    }

    private static final void bindTab(TabPagerAdapter adapter, TabLayout.Tab tab, int i) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        tab.setText(adapter.getTitle(i));
    }

    private final QuestionDialog setArgs(String sid, String fileId, String extraA, String extraB) {
        this.sid = sid;
        this.fileId = fileId;
        this.extraA = extraA;
        this.extraB = extraB;
        return this;
    }

    private final QuestionDialog setListener(SearchListener searchListener) {
        this.listener = searchListener;
        return this;
    }

    @Override
    public int initContentView() {
        return 2131558944;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // super runs first so the content view is in place before init looks up views inside it.
        super.onViewCreated(view, bundle);
        init();
    }
}
