/*
 * Shows a chart screen with a two-part filter header, and leaves the content to a subclass.
 * Tapping the subtitle or hint area fills one shared adapter with journal or year rows and shows
 * them in a list over a shadow panel. selectedId records which header opened the list, so
 * onItemClick can send the picked row to the journal or the year path. Each real change is written
 * into visualParam, and then the subclass's updateContent redraws from it. The last year row opens
 * a year-range picker instead of applying a value.
 */
package app.chart2;

import app.util.ViewUtils2;
import app.activity.ActivityNavigator;
import app.binding.FilterPanelBinding2;
import app.chart.filter.ChartFilterAdapter;
import app.params.VisualParamFactory;
import app.picker.year.YearPickerDialog;
import app.picker.year.YearPickerHelper;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.chart.bean.ChartFilterBean;
import com.drarorel.client.core.chart.para.bean.VisualAttach;
import com.drarorel.client.core.chart.para.bean.VisualParam;
import com.drarorel.client.core.chart.para.bean.VisualWord;
import com.drarorel.client.widget.shadow.ShadowLayer;

public abstract class ChartFilterActivity extends BaseActivity implements ShadowLayer.OnShadowTouchListener, AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Set in initContentView; the protected setters below check it for null, but the private list
     * handlers assume it is already set.
     */
    private FilterPanelBinding2 binding;

    public VisualParam visualParam;
    public VisualWord chartParam;
    public VisualAttach attach;
    public Animation inAnimation, outAnimation;
    public ChartFilterAdapter adapter;
    /**
     * View id of the header area whose list was last opened, or 0 before any list is opened;
     * onItemClick and collapseIfSame read it.
     */
    public int selectedId = 0;

    @Override
    public void init() {
        // Order matters: initView reads attach, which initData sets; showList starts inAnimation,
        // which loadAnimations loads; bindView then asks the subclass for its first content.
        initData();
        initView();
        loadAnimations();
        bindView();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_visual);
        binding.setClickListener(this);
    }

    public void bindView() {
        updateContent();
    }

    /**
     * Called once from bindView and again after each filter change that alters visualParam.
     */
    public abstract void updateContent();

    private void loadAnimations() {
        inAnimation = AnimationUtils.loadAnimation(this, R.anim.appearing);
        outAnimation = AnimationUtils.loadAnimation(this, R.anim.disappearing);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Resets both header labels to hint_tip; selectFirstFilter or selectSecondFilter then
        // writes the picked name into one of them.
        applyHints();
        // If selectedId matches neither header (still 0), a click only resets the labels.
        switch (selectedId) {
            case R.id.subtitle_right_layout:
                onFirstItemSelected(position);
                break;
            case R.id.hint_right_layout:
                onItemPicked(position);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.header_return) {
            ActivityNavigator.finish(this);
        } else if (v.getId() == R.id.subtitle_right_layout || v.getId() == R.id.hint_right_layout) {
            // Tapping the header whose list is already open just closes it. collapseIfSame has
            // already reset both labels, so the hint_tip2 text set next applies only to the tapped
            // header.
            if (collapseIfSame(v.getId())) return;
            switch (v.getId()) {
                case R.id.subtitle_right_layout:
                    ViewUtils2.setTextRes(this, binding.subtitleText, R.string.hint_tip2);
                    // The adapter receives the label text that was just set, together with the
                    // request for journal rows.
                    adapter.showJournalFilters(binding.subtitleText.getText().toString());
                    break;
                case R.id.hint_right_layout:
                    ViewUtils2.setTextRes(this, binding.hintText, R.string.hint_tip2);
                    adapter.showYearFilters(binding.hintText.getText().toString());
                    break;
            }
            // Re-attaches the adapter so the list shows the new rows, and records which header
            // opened it.
            showList(v.getId());
        }
    }

    /**
     * Returns true when the tap should only close the list, and always resets both labels first.
     */
    private boolean collapseIfSame(int resId) {
        applyHints();
        if (selectedId == resId && binding.shadowPanel.getVisibility() != View.GONE) {
            hideList();
            return true;
        }
        return false;
    }

    /**
     * Both branches attach, show and animate the list and record resId; only the first branch also
     * makes the shadow panel visible.
     */
    private void showList(int resId) {
        if (binding.shadowPanel.getVisibility() == View.GONE) {
            binding.shadowPanel.setVisibility(View.VISIBLE);
            binding.listView.setAdapter(adapter);
            binding.listView.setVisibility(View.VISIBLE);
            binding.listView.startAnimation(inAnimation);
            selectedId = resId;
        } else {
            binding.listView.setAdapter(adapter);
            binding.listView.setVisibility(View.VISIBLE);
            binding.listView.startAnimation(inAnimation);
            selectedId = resId;
        }
    }

    private void applyHints() {
        ViewUtils2.setTextRes(this, binding.hintText, R.string.hint_tip);
        ViewUtils2.setTextRes(this, binding.subtitleText, R.string.hint_tip);
    }

    @Override
    public void onTouched() {
        // A touch on the shadow outside the list closes it and restores both labels.
        applyHints();
        if (binding.shadowPanel.getVisibility() != View.GONE) {
            hideList();
        }
    }

    private void onItemPicked(int position) {
        // The last year row is the custom range: for example, with 5 rows, position 4 closes the
        // list and opens the picker after the close animation, while positions 0 to 3 apply at
        // once.
        if (position == adapter.getCount() - 1) {
            hideList();
            hideListOnAnimationEnd();
        } else {
            hideList();
            selectSecondFilter(position);
        }
    }

    private void onFirstItemSelected(int position) {
        hideList();
        selectFirstFilter(position);
    }

    private void hideList() {
        // Visibility goes to GONE before the out animation is started on the list.
        binding.shadowPanel.setVisibility(View.GONE);
        binding.listView.setVisibility(View.GONE);
        binding.listView.startAnimation(outAnimation);
    }

    private void initData() {
        // Needs a serializable "VisualParam" extra; without it, the getAttach call below throws
        // NullPointerException.
        visualParam = (VisualParam) getIntent().getSerializableExtra("VisualParam");
        chartParam = VisualParamFactory.V2W(visualParam);
        adapter = new ChartFilterAdapter();
        attach = visualParam.getAttach();
    }

    private void initView() {
        binding.titleText.setText(attach.getName());
        binding.listView.setOnItemClickListener(this);
        binding.shadowPanel.setOnTouchListener(this);
    }

    /**
     * Returns the hint label's text (not the title), or "" before binding exists.
     */
    protected String getTitleText() {
        if (binding != null) {
            return binding.hintText.getText().toString();
        }
        return "";
    }

    protected void setTitle(String text) {
        if (binding != null) {
            binding.titleText.setText(text);
        }
    }

    protected void setTitleWithSize(String text, float size) {
        if (binding != null) {
            binding.titleText.setText(text);
            binding.titleText.setTextSize(size);
        }
    }

    protected void setSubtitleVisibility(int visibility) {
        if (binding != null) {
            binding.countText.setVisibility(visibility);
        }
    }

    protected void setSubtitle(String text) {
        if (binding != null) {
            binding.countText.setText(text);
        }
    }

    protected void hideHeader() {
        if (binding != null) {
            binding.toolbar.setVisibility(View.GONE);
        }
    }

    private void selectFirstFilter(int position) {
        binding.subtitleText.setText(adapter.getItem(position).getName());
        // The label always shows the pick, but the param and content change only when the name
        // differs from the current journal, so re-picking the current one does not reload.
        if (!adapter.getItem(position).getName().equals(adapter.getJournalName())) {
            ChartFilterBean bean = adapter.getItem(position);
            adapter.setSelectedJournal(bean);
            visualParam = applyValueFilter(visualParam, bean);
            updateContent();
        }
    }

    private void selectSecondFilter(int position) {
        binding.hintText.setText(adapter.getItem(position).getName());
        // Same rule as the journal path: picking the year already selected updates only the label.
        if (!adapter.getItem(position).getName().equals(adapter.getYearName())) {
            ChartFilterBean bean = adapter.getItem(position);
            adapter.setSelectedYear(bean);
            visualParam = applyYearRange(visualParam, bean);
            updateContent();
        }
    }

    private void hideListOnAnimationEnd() {
        outAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // One-shot listener: it removes itself, so later ordinary closes with outAnimation
                // do not reopen the picker.
                outAnimation.setAnimationListener(null);
                // Passing the last index keeps the custom row's name on the bean built from the
                // picked years.
                showYearPicker(adapter.getCount() - 1);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void showYearPicker(int index) {
        ChartFilterBean bean = adapter.getYearFilter();
        // Picker range starts at 1995 and opens on the current year filter's start and end years.
        YearPickerHelper.showYearPicker(ChartFilterActivity.this, 1995, bean.getStartYear(), bean.getEndYear(), new YearPickerDialog.OnPickListener() {
            @Override
            public void onPick(int startYear, int endYear) {
                ChartFilterBean bean1 = new ChartFilterBean();
                bean1.setName(adapter.getItem(index).getName());
                bean1.setValue(startYear + "-" + endYear);
                bean1.setStartYear(startYear);
                bean1.setEndYear(endYear);
                // The picked range is written into visualParam on every pick, even when no refresh
                // follows.
                visualParam = applyYearRange(visualParam, bean1);
                // These conditions exclude each other, so at most one refresh happens. With a
                // current custom range of 2000-2010, picking 2000-2015 keeps the name but the
                // value "2000-2015" differs, so the screen refreshes; picking 2000-2010 again does
                // nothing visible.
                if (!bean1.getName().equals(adapter.getYearName())) {
                    binding.hintText.setText(bean1.getName());
                    adapter.setSelectedYear(bean1);
                    updateContent();
                }
                if (bean1.getName().equals(adapter.getYearName()) && !bean1.getValue().equals(adapter.getYearValue())) {
                    binding.hintText.setText(bean1.getName());
                    adapter.setSelectedYear(bean1);
                    updateContent();
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private VisualParam applyValueFilter(VisualParam visualParam, ChartFilterBean bean) {
        // The journal row's value string is passed to the factory; the returned param replaces the
        // caller's.
        return VisualParamFactory.setDataBase2(visualParam, bean.getValue());
    }

    private VisualParam applyYearRange(VisualParam visualParam, ChartFilterBean bean) {
        return VisualParamFactory.setYearRange(visualParam, bean.getStartYear(), bean.getEndYear());
    }


}
