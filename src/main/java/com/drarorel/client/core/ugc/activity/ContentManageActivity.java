/*
 * Shows a seven-page ViewPager linked to a CursorView, one UgcListFragment per content type code,
 * and can open on a requested page with a requested sort mode. The TYPE and STATUS intent extras
 * are read in init and again in onNewIntent. selectTab turns the type into a page index and passes
 * the status to that page's fragment. PageAdapter keeps one fragment per page in this activity's
 * fields through the static accessors, so repeated getItem calls for a page return the same
 * instance. binding must be set by initContentView before init runs, since initView and selectTab
 * read it without a null check.
 */
package com.drarorel.client.core.ugc.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.binding.CursorPagerBaseBinding;
import app.arrays.CollectionUtils;
import app.activity.ActivityNavigator;
import statusbar.StatusBarHelper;
import app.ugc.UgcListFragment;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.lanvarix.cursor.library.CursorView;

import java.util.List;

public final class ContentManageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set once in initContentView; every other method dereferences it without checking for null.
     */
    private CursorPagerBaseBinding binding;
    /**
     * Null until initView runs; selectTab skips the sort step while it is null.
     */
    private PageAdapter pagerAdapter;

    /**
     * -1 means the extra was absent; selectTab then leaves the pager where it is.
     */
    private int type = -1;
    private int status = -1;

    /**
     * One cached fragment per page. PageAdapter.getItem fills each field the first time the pager
     * asks for that page, and the instance is reused after that.
     */
    private UgcListFragment thesisFragment;
    private UgcListFragment videoFragment;
    private UgcListFragment articleFragment;
    private UgcListFragment albumFragment;
    private UgcListFragment prefaceFragment;
    private UgcListFragment documentFragment;
    private UgcListFragment bookFragment;

    /**
     * Holds no members and has a private constructor, so this field is the only instance.
     */
    public static final Companion companion = new Companion();

    /**
     * These static accessors let the inner PageAdapter read and write the fragment fields of the
     * activity instance passed as thiz.
     */
    public static final UgcListFragment getAlbumFragment(ContentManageActivity thiz) {
        return thiz.albumFragment;
    }

    public static final UgcListFragment getArticleFragment(ContentManageActivity thiz) {
        return thiz.articleFragment;
    }

    public static final UgcListFragment getDocumentFragment(ContentManageActivity thiz) {
        return thiz.documentFragment;
    }

    public static final UgcListFragment getBookFragment(ContentManageActivity thiz) {
        return thiz.bookFragment;
    }

    public static final UgcListFragment getThesisFragment(ContentManageActivity thiz) {
        return thiz.thesisFragment;
    }

    public static final UgcListFragment getPrefaceFragment(ContentManageActivity thiz) {
        return thiz.prefaceFragment;
    }

    public static final UgcListFragment getVideoFragment(ContentManageActivity thiz) {
        return thiz.videoFragment;
    }

    public static final void setAlbumFragment(ContentManageActivity thiz, UgcListFragment ugcListFragment) {
        thiz.albumFragment = ugcListFragment;
    }

    public static final void setArticleFragment(ContentManageActivity thiz, UgcListFragment ugcListFragment) {
        thiz.articleFragment = ugcListFragment;
    }

    public static final void setDocumentFragment(ContentManageActivity thiz, UgcListFragment ugcListFragment) {
        thiz.documentFragment = ugcListFragment;
    }

    public static final void setBookFragment(ContentManageActivity thiz, UgcListFragment ugcListFragment) {
        thiz.bookFragment = ugcListFragment;
    }

    public static final void setThesisFragment(ContentManageActivity thiz, UgcListFragment ugcListFragment) {
        thiz.thesisFragment = ugcListFragment;
    }

    public static final void setPrefaceFragment(ContentManageActivity thiz, UgcListFragment ugcListFragment) {
        thiz.prefaceFragment = ugcListFragment;
    }

    public static final void setVideoFragment(ContentManageActivity thiz, UgcListFragment ugcListFragment) {
        thiz.videoFragment = ugcListFragment;
    }

    @Override
    public void initContentView() {
        // The binding is kept for the pager and cursor view, and setOnClick routes the layout's
        // click handlers to onClick.
        CursorPagerBaseBinding cursorPagerBaseBinding = (CursorPagerBaseBinding) DataBindingUtil.setContentView(this, 2131558761);
        this.binding = cursorPagerBaseBinding;
        cursorPagerBaseBinding.setOnClick(this);
    }

    private final void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    private final void selectTab(int type, int status) {
        // Returns before moving the pager when either extra is -1 or the type is negative. So a
        // TYPE given without a STATUS leaves the first page showing, and no sort mode is applied.
        if (type == -1 || status == -1 || type < 0) {
            return;
        }
        // maps the content type to the index of its tab
        int position = 0;
        // Each case yields the index of the type in PageAdapter's pageTypes. For example, type 7
        // gives position 2, where pageTypes holds 7. Type 1 and any code not listed keep position
        // 0, the first page.
        switch (type) {
            case 2:
                position = 1;
                break;
            case 3:
                position = 5;
                break;
            case 4:
                position = 3;
                break;
            case 5:
                position = 6;
                break;
            case 6:
                position = 4;
                break;
            case 7:
                position = 2;
                break;
            default:
                break;
        }
        this.binding.viewPager.setCurrentItem(position);
        PageAdapter pageAdapter = this.pagerAdapter;
        if (pageAdapter != null) {
            // A fragment the FragmentManager restored for this page is used first. Otherwise getItem
            // hands back the fragment cached in this activity's field, creating it first if needed.
            // The sort mode is applied to that instance.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + this.binding.viewPager.getId() + ":" + pageAdapter.getItemId(position));
            UgcListFragment item = restored instanceof UgcListFragment ? (UgcListFragment) restored : pageAdapter.getItem(position);
            if (item != null) {
                // The STATUS value goes to the fragment unchanged. It is applied again on each new
                // intent that carries both extras.
                item.switchSortMode(status);
            }
        }
    }

    private final void initView() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Uses the activity's FragmentManager, so the fragments the adapter adds carry its page
        // tags and selectTab can find them by tag.
        PageAdapter pageAdapter = new PageAdapter(supportFragmentManager);
        this.pagerAdapter = pageAdapter;
        this.binding.viewPager.setAdapter(pageAdapter);
        // With seven pages, a limit of 7 keeps every page attached once it is created, so swiping
        // away does not tear pages down.
        this.binding.viewPager.setOffscreenPageLimit(7);
        CursorView cursorView = this.binding.cursorView;
        cursorView.setViewPager(this.binding.viewPager);
        // Runs after the adapter is set, because selectTab reads pagerAdapter and moves the pager.
        selectTab(this.type, this.status);
    }

    private final void prepData() {
        // An absent extra gives -1, which selectTab treats as no request.
        this.type = getIntent().getIntExtra("TYPE", -1);
        this.status = getIntent().getIntExtra("STATUS", -1);
    }

    @Override
    public void init() {
        initStatusBar();
        prepData();
        initView();
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is handled; other clicks routed here are ignored.
        if (view.getId() == R.id.iv_back) {
            ActivityNavigator.finish(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // If the new intent lacks the extras, type and status become -1 and selectTab then changes
        // nothing.
        if (intent != null) {
            int newType = intent.getIntExtra("TYPE", -1);
            this.type = newType;
            int newStatus = intent.getIntExtra("STATUS", -1);
            this.status = newStatus;
            selectTab(newType, newStatus);
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public final class PageAdapter extends FragmentPagerAdapter {
        private final List pageTypes;
        private final List titles;

        public PageAdapter(FragmentManager fm) {
            // Behavior 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the
            // visible page's fragment reaches the resumed state.
            super(fm, 1);
            // titles and pageTypes are parallel by index. Page 0 gets the first title and type 1,
            // and page 2 gets the third title and type 7. getCount takes its size from titles.
            this.titles = CollectionUtils.listOf(new String[]{"文章", "文档", "论文", "视频", "简言", "文籍", "专辑"});
            this.pageTypes = CollectionUtils.listOf(new Integer[]{1, 2, 7, 4, 6, 3, 5});
        }

        @Override
        public int getCount() {
            return this.titles.size();
        }

        @Override
        public UgcListFragment getItem(int i) {
            UgcListFragment ugcListFragment;
            // The first pass creates the page's fragment from its pageTypes code and stores it in
            // the matching field, but only if that field is still null.
            if (i == 0) {
                if (ContentManageActivity.getArticleFragment(ContentManageActivity.this) == null) {
                    ContentManageActivity.setArticleFragment(ContentManageActivity.this, UgcListFragment.Companion.newInstance(((Number) this.pageTypes.get(i)).intValue()));
                }
            } else if (i == 1) {
                if (ContentManageActivity.getDocumentFragment(ContentManageActivity.this) == null) {
                    ContentManageActivity.setDocumentFragment(ContentManageActivity.this, UgcListFragment.Companion.newInstance(((Number) this.pageTypes.get(i)).intValue()));
                }
            } else if (i == 2) {
                if (ContentManageActivity.getThesisFragment(ContentManageActivity.this) == null) {
                    ContentManageActivity.setThesisFragment(ContentManageActivity.this, UgcListFragment.Companion.newInstance(((Number) this.pageTypes.get(i)).intValue()));
                }
            } else if (i == 3) {
                if (ContentManageActivity.getVideoFragment(ContentManageActivity.this) == null) {
                    ContentManageActivity.setVideoFragment(ContentManageActivity.this, UgcListFragment.Companion.newInstance(((Number) this.pageTypes.get(i)).intValue()));
                }
            } else if (i == 4) {
                if (ContentManageActivity.getPrefaceFragment(ContentManageActivity.this) == null) {
                    ContentManageActivity.setPrefaceFragment(ContentManageActivity.this, UgcListFragment.Companion.newInstance(((Number) this.pageTypes.get(i)).intValue()));
                }
            } else if (i == 5) {
                if (ContentManageActivity.getBookFragment(ContentManageActivity.this) == null) {
                    ContentManageActivity.setBookFragment(ContentManageActivity.this, UgcListFragment.Companion.newInstance(((Number) this.pageTypes.get(i)).intValue()));
                }
            } else if (i == 6 && ContentManageActivity.getAlbumFragment(ContentManageActivity.this) == null) {
                ContentManageActivity.setAlbumFragment(ContentManageActivity.this, UgcListFragment.Companion.newInstance(((Number) this.pageTypes.get(i)).intValue()));
            }
            // The second pass returns the stored fragment. After the first pass, the fields for
            // pages 0 to 6 are set, so a newInstance fallback builds an uncached fragment only if
            // a field is still null here. Returning the same object on each call lets selectTab
            // reach the fragment the pager shows.
            if (i == 0) {
                ugcListFragment = ContentManageActivity.getArticleFragment(ContentManageActivity.this);
                if (ugcListFragment == null) {
                    ugcListFragment = UgcListFragment.Companion.newInstance(((Number) this.pageTypes.get(i)).intValue());
                }
            } else if (i == 1) {
                ugcListFragment = ContentManageActivity.getDocumentFragment(ContentManageActivity.this);
                if (ugcListFragment == null) {
                    ugcListFragment = UgcListFragment.Companion.newInstance(((Number) this.pageTypes.get(i)).intValue());
                }
            } else if (i == 2) {
                ugcListFragment = ContentManageActivity.getThesisFragment(ContentManageActivity.this);
                if (ugcListFragment == null) {
                    ugcListFragment = UgcListFragment.Companion.newInstance(((Number) this.pageTypes.get(i)).intValue());
                }
            } else if (i == 3) {
                ugcListFragment = ContentManageActivity.getVideoFragment(ContentManageActivity.this);
                if (ugcListFragment == null) {
                    ugcListFragment = UgcListFragment.Companion.newInstance(((Number) this.pageTypes.get(i)).intValue());
                }
            } else if (i == 4) {
                ugcListFragment = ContentManageActivity.getPrefaceFragment(ContentManageActivity.this);
                if (ugcListFragment == null) {
                    ugcListFragment = UgcListFragment.Companion.newInstance(((Number) this.pageTypes.get(i)).intValue());
                }
            } else if (i == 5) {
                ugcListFragment = ContentManageActivity.getBookFragment(ContentManageActivity.this);
                if (ugcListFragment == null) {
                    ugcListFragment = UgcListFragment.Companion.newInstance(((Number) this.pageTypes.get(i)).intValue());
                }
            } else if (i == 6) {
                ugcListFragment = ContentManageActivity.getAlbumFragment(ContentManageActivity.this);
                if (ugcListFragment == null) {
                    ugcListFragment = UgcListFragment.Companion.newInstance(((Number) this.pageTypes.get(i)).intValue());
                }
            } else {
                ugcListFragment = UgcListFragment.Companion.newInstance(((Number) this.pageTypes.get(i)).intValue());
            }
            return ugcListFragment;
        }

        @Override
        public CharSequence getPageTitle(int i) {
            // Titles come from the same list that sets the page count, so there is one label per
            // page.
            return (CharSequence) this.titles.get(i);
        }
    }
}
