/*
 * Shows an author's papers in three swipeable tabs, each an AuthorClaimFragment built with a type
 * code "0", "1" or "2" plus the author code, name and a count read from the launching Intent.
 * prepData fills the fields and initView builds the fragments and the pager adapter. The adapter's
 * constructor writes the three tab titles into the shared titles list, and the refresh methods
 * later overwrite entries of that list by index and push it back to the cursor view.
 */
package com.drarorel.client.core.author.main;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import java.util.ArrayList;

import app.author.claim.AuthorClaimFragment;
import app.binding.CursorPageBinding;

public final class PaperListByNameActivity extends BaseActivity implements View.OnClickListener {

    private CursorPageBinding binding;

    /**
     * Counts come from Intent extras, default to 0 when an extra is missing, and are read when the
     * fragments and the initial titles are built.
     */
    private int allCount;
    private int unCount;
    private int otherCount;
    private int selfCount;

    private String code = "";
    private String name = "";

    /**
     * Holds three fragments once initView has run; the adapter hands out these same instances by
     * position instead of creating new ones.
     */
    private ArrayList fragments;

    private AuthorClaimFragment selfFragment;
    private AuthorClaimFragment otherFragment;
    private AuthorClaimFragment pendingFragment;

    /**
     * Tab labels shared with FragmentAdapter: index 0 is the pending-claim label, 1 the
     * claimed-by-others label and 2 the claimed-by-self label.
     */
    private final ArrayList<String> titles = new ArrayList<>();

    /**
     * Must run before initView, which reads code, name and the counts; a null string extra becomes
     * an empty string.
     */
    private void prepData() {
        String code = getIntent().getStringExtra("CODE");
        this.code = (code != null) ? code : "";
        String name = getIntent().getStringExtra("NAME");
        this.name = (name != null) ? name : "";
        this.allCount = getIntent().getIntExtra("ALL_COUNT", 0);
        this.unCount = getIntent().getIntExtra("UN_COUNT", 0);
        this.otherCount = getIntent().getIntExtra("OTHER_COUNT", 0);
        this.selfCount = getIntent().getIntExtra("SELF_COUNT", 0);
    }

    /**
     * Replaces the label at index 2, so count 5 gives 本人认领5篇. Call it only after initView has
     * filled titles, or set throws IndexOutOfBoundsException. The titles are pushed again and the
     * pager is re-attached so the cursor view redraws.
     */
    public final void refreshSelfTitle(int count) {
        String string = "本人认领" + count + "篇";
        titles.set(2, string);
        binding.cursorView.setTitles(titles);
        binding.cursorView.setViewPager(binding.pager);
    }

    /**
     * Same pattern as refreshSelfTitle, for index 1.
     */
    public final void refreshOtherTitle(int count) {
        String string = "他人认领" + count + "篇";
        titles.set(1, string);
        binding.cursorView.setTitles(titles);
        binding.cursorView.setViewPager(binding.pager);
    }

    /**
     * Same pattern for index 0.
     */
    public final void refreshPendingTitle(int count) {
        String string = "待认领" + count + "篇";
        titles.set(0, string);
        binding.cursorView.setTitles(titles);
        binding.cursorView.setViewPager(binding.pager);
    }

    @Override
    public void init() {
        // Extras are read first because initView builds fragments and titles from them.
        prepData();
        initView();
    }

    @Override
    public void initContentView() {
        // BaseActivity.onCreate calls this before init, so binding is set by the time initView
        // touches the pager.
        binding = DataBindingUtil.setContentView(this, 2131558698);
        binding.setClickListener(this);
    }

    public final void initView() {
        fragments = new ArrayList<>();

        selfFragment = AuthorClaimFragment.Companion.newInstance("2", code, name, unCount);
        otherFragment = AuthorClaimFragment.Companion.newInstance("1", code, name, otherCount);
        pendingFragment = AuthorClaimFragment.Companion.newInstance("0", code, name, selfCount);

        fragments.add(selfFragment);
        fragments.add(otherFragment);
        fragments.add(pendingFragment);

        // Building the adapter rebuilds titles, so the titles must be read from it after this
        // line.
        FragmentAdapter adapter = new FragmentAdapter(this);

        binding.pager.setAdapter(adapter);
        binding.cursorView.setTitles(adapter.getTitles());
        binding.cursorView.setViewPager(binding.pager);
    }

    @Override
    public void onClick(View view) {
        // A null view yields null and is ignored; only the back icon finishes the activity.
        Integer num = (view != null) ? Integer.valueOf(view.getId()) : null;
        if (num != null && num.intValue() == R.id.iv_back) finish();
    }

    public final class FragmentAdapter extends FragmentStateAdapter {

        public FragmentAdapter(FragmentActivity activity) {
            super(activity);
            // Clearing first keeps the list at three entries if another adapter is built.
            PaperListByNameActivity.this.titles.clear();
            PaperListByNameActivity.this.titles.add("待认领" + PaperListByNameActivity.this.unCount + "篇");
            PaperListByNameActivity.this.titles.add("他人认领" + PaperListByNameActivity.this.otherCount + "篇");
            PaperListByNameActivity.this.titles.add("本人认领" + PaperListByNameActivity.this.selfCount + "篇");
        }

        @Override // androidx.viewpager2.adapter.FragmentStateAdapter
        public Fragment createFragment(int position) {
            // The cast is needed because fragments is a raw ArrayList.
            return (Fragment) PaperListByNameActivity.this.fragments.get(position);
        }

        @Override // androidx.viewpager2.adapter.FragmentStateAdapter
        public int getItemCount() {
            return PaperListByNameActivity.this.fragments.size();
        }

        public final ArrayList getTitles() {
            return PaperListByNameActivity.this.titles;
        }
    }
}
