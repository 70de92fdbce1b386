/*
 * Runs a screen for picking subjects to subscribe to, backed by a SubjectViewModel whose LiveData
 * drive the UI. init reads the intent (child codes to preselect, an optional card id and a
 * remaining-count limit), builds the selected-subject list, registers observers and starts
 * loading. Mode changes move a view switcher between loading, content and failure children.
 * Changes to the selection, discounts and price refresh the selection panel and price bar. A
 * second switcher swaps the subject browser for a search-result fragment and back. Submitting
 * either opens the subscription page directly (no card id) or shows an activation dialog with the
 * chosen codes joined by commas (card id given).
 */
package com.drarorel.client.core.course.main.activity;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.account2.AccountPrefs;
import app.literature.ui.CheckableSubjectAdapter;
import app.broadcast.AppBroadcasts;
import app.binding.SearchBarBinding10;
import app.dialog13.ActivationDialog;
import app.dialog13.WebViewDialog;
import app.report.CodeSelectionListener;
import app.report.CourseSearchFragment;
import app.report.SubjectFragment;
import app.report.SubjectGridFragment;
import app.activity.ActivityNavigator;
import app.search.db.SubSearchDao;
import app.chart.option.StatsReporter;
import app.subject.SubjectViewModel;
import app.copy.ToastUtils;
import app.util.ViewAnimatorUtils;
import app.util.ViewUtils2;

import com.drarorel.client.R;
import com.drarorel.client.bean.CCE.CCE0000;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.model.SubSearchBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;


import app.span.HighlightUtil;
import app.span.SpanBuilder;

public final class ChoiceCourseActivity extends BaseActivity implements View.OnClickListener, CodeSelectionListener {

    /**
     * True when the intent carries no CARD_ID, or an empty one. It picks the submit path and which
     * price or discount views are shown.
     */
    private boolean singleMode;
    private String cardId;
    private SubjectViewModel viewModel;
    /**
     * Created on first use by getChildCodes and refilled by parseChildCodes for each intent.
     */
    private final Lazy childCodeList = LazyKt.lazy(ChoiceCourseActivity::createChildCodeList);
    private SearchBarBinding10 binding;
    private CheckableSubjectAdapter adapter;
    /**
     * Created on the first search tap and reused on later openings. Back only detaches it from the
     * container.
     */
    private CourseSearchFragment resultFragment;

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558539);
        binding.setClickListener(this);
        viewModel = new ViewModelProvider(this).get(SubjectViewModel.class);
    }

    @Override
    public void init() {
        // The order matters: child codes must be parsed before the mode observer can fire, and the
        // page size must be set before loading. readIntentExtras also relies on viewModel having
        // been created in initContentView.
        Intent intent = getIntent();
        parseChildCodes(intent);
        readIntentExtras();
        initView();
        bindObservers();
        trackPageView();
        loadData();
    }

    // 加载数据
    private void loadData() {
        // Loading state shows first. The outcome arrives through the mode observer,
        // onStateChanged, which switches to content or failure.
        ViewAnimatorUtils.showChild(binding.viewSwitcher, 0);
        viewModel.reload();
    }

    // 加载失败
    private void loadFailure() {
        ViewAnimatorUtils.showChild(binding.viewSwitcher, 2);
    }

    // 显示内容
    private void showContentState() {
        ViewAnimatorUtils.showChild(binding.viewSwitcher, 1);
    }

    @Override
    public void onClick(View view) {
        // A null view gives a null id, so no branch below runs. Both selection ids share the same
        // toggle, and the course_checked_course_save_money_tv id acts as a retry that reloads.
        Integer id = view != null ? view.getId() : null;
        if(id == null || id != R.id.leftButton) {
            if(id == null || id != R.id.tv_search) {
                if(id == null || id != R.id.btn_search) {
                    if(id == null || id != R.id.layout_selection) {
                        if(id == null || id != R.id.toggle_selection) {
                            if(id == null || id != R.id.course_checked_course_save_money_tv) {
                                if(id == null || id != R.id.submit) {
                                    if(id != null && id == R.id.leftBottomButton) {
                                        WebViewDialog.showDialog(getSupportFragmentManager(), null);
                                    }
                                } else {
                                    submit();
                                }
                            } else {
                                loadData();
                            }
                        } else {
                            updateSelectionBar();
                        }
                    } else {
                        updateSelectionBar();
                    }
                } else {
                    submitSearch();
                }
            } else {
                showCourseFragment();
            }
        } else {
            onBackPressed();
        }
    }

    // 提交
    private void submit() {
        if(singleMode) {
            submitSingleSubject();
        } else {
            submitMultipleSubjects();
        }
    }

    // 显示学科检索页面
    private void showCourseFragment() {
        // Requires getMode to already hold a number. The search page opens only in the flagSet
        // mode, and only while the switcher still shows the browser, child 0.
        Object mode = viewModel.getMode().getValue();
        int modeFlag = ((Number) mode).intValue();
        if(modeFlag != viewModel.flagSet)  return;
        int position = binding.resultSwitcher.getDisplayedChild();
        if(position == 0) {
            binding.resultSwitcher.setDisplayedChild(1);
            if(resultFragment == null) {
                resultFragment = CourseSearchFragment.CourseFragmentFactory.newInstance();
            }
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.search_container, resultFragment);
            ft.commit();
        }
    }

    @Override
    public void onBackPressed() {
        // While the search page shows, back closes it rather than leaving the activity.
        int position = binding.resultSwitcher.getDisplayedChild();
        if(position == 0) {
            super.onBackPressed();
        } else {
            binding.resultSwitcher.setDisplayedChild(0);
            if(resultFragment != null) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.remove(resultFragment);
                ft.commit();
            }
            // Clearing non-empty text makes the text watcher set flagUnset, so flagSet is set
            // afterwards to win. Its observer then reselects the child codes and shows content.
            binding.searchInput.setText("");
            viewModel.setMode(viewModel.flagSet);
        }
    }

    // 展开或收起已选列表
    private void updateSelectionBar() {
        Object selection = viewModel.getSelectedSubjects().getValue();
        List selectedSubjects = (List) selection;
        int v = selectedSubjects.size();
        // Acts as a toggle. It hides when nothing is selected or the list is already visible, and
        // otherwise shows the list and dividers. For example, with 3 selected and the list gone,
        // one tap shows it and the next tap hides it. Taps on either divider hide it again.
        if(0 == v
                || binding.selectionPanel.selectedList.getVisibility() != View.GONE) {
            binding.selectionPanel.selectedList.setVisibility(View.GONE);
            binding.topDivider.setVisibility(View.GONE);
            binding.bottomDivider.setVisibility(View.GONE);
        } else {
            binding.selectionPanel.selectedList.setVisibility(View.VISIBLE);
            binding.topDivider.setVisibility(View.VISIBLE);
            binding.bottomDivider.setVisibility(View.VISIBLE);
            binding.topDivider.setOnClickListener(view -> updateSelectionBar());
            binding.bottomDivider.setOnClickListener(view -> updateSelectionBar());
        }
    }

    private void submitSingleSubject() {
        List selectedItems = viewModel.getSelectedItems();
        // Both submit paths stop with a toast when nothing is selected.
        if(selectedItems.isEmpty()) {
            ToastUtils.showShort(this, "请选择需要订阅的学科");
            return;
        }
        // Without a card the selection goes straight to the subscription page as a new ArrayList.
        ActivityNavigator.startOpenSIS(this, new ArrayList<>((Collection) selectedItems));
    }

    private void submitMultipleSubjects() {
        List selectedItems = viewModel.getSelectedItems();
        if(selectedItems.isEmpty()) {
            ToastUtils.showShort(this, "请选择需要订阅的学科");
            return;
        }
        ArrayList<String> codes = new ArrayList<>();
        // Each selected item is read as CCE0000 and contributes its code. For example, codes A and
        // B are passed to the dialog as "A,B".
        for(int index=0; index<selectedItems.size(); index++) {
            CCE0000 lib = (CCE0000) selectedItems.get(index);
            codes.add(lib.getCode());
        }
        String cd = app.arrays.CollectionUtils.joinToString(codes, ",", null,null, 0, null, null, 62, null);
        ActivationDialog.Companion companion = ActivationDialog.companion;
        FragmentManager ft = getSupportFragmentManager();
        companion.show(ft, cardId, cd, new ActivationDialog.ActivationListener() {
            @Override
            public void onActivated() {
                AppBroadcasts.notifyOpenSisSuccess();
                finish();
                ActivityNavigator.startOpenSISResult(ChoiceCourseActivity.this, new ArrayList<>((Collection) selectedItems), cardId);
            }
        });
    }

    // 搜索
    private void submitSearch() {
        // Surrounding spaces are trimmed, so "  math " searches "math". Blank input does nothing
        // and is not saved to history.
        String query = kotlin.text.StringsKt.trim(binding.searchInput.getText()).toString();
        if(TextUtils.isEmpty(query)) return;
        String userId = AccountPrefs.getLoginRealName();
        // Each search is stored as a history record with the login real name and the
        // "academic_course" type before the search runs.
        SubSearchBean bean = new SubSearchBean(userId, query, "academic_course");
        SubSearchDao.getInstance(this).saveSubSearch(bean);
        viewModel.searchSubjects(query);
        binding.searchInput.clearFocus();
    }

    // 初始化ui
    private void initView() {
        binding.selectionPanel.selectedList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CheckableSubjectAdapter();
        // The adapter lists subjects already selected. Picking one there unchecks it by code,
        // which removes it from the selection.
        adapter.setListener(subject -> onSubjectPicked(this, subject));
        binding.selectionPanel.selectedList.setAdapter(adapter);
    }

    // 学科选择事件
    private static final void onSubjectPicked(ChoiceCourseActivity activity, String subject)
    {
        // false unchecks the subject with this code.
        activity.viewModel.setSubjectCheckedByCode(false, subject);
    }

    // 绑定事件
    private void bindObservers() {
        // Price changes only touch the price bar. Discount and selection changes both rebuild the
        // whole selection panel.
        viewModel.getMode().observe(this, o -> onStateChanged(this, o));
        viewModel.getPrice().observe(this, o -> onSelectionModeChanged(this, o));
        viewModel.getDiscounts().observe(this, o -> onDiscountListChanged(this, o));
        viewModel.getSelectedSubjects().observe(this, o -> onSelectedListChanged(this, o));
        viewModel.getClassifies().observe(this, o -> showOptionalFragments(this, o));
        viewModel.getQuery().observe(this, o -> updateSearchText(this, o));
        binding.searchInput.setOnKeyListener((view, i, event) -> onSearchKey(this, view, i, event));
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Fires only when deleting leaves the field empty. Deleting the last character of
                // "a" gives before=1 and sets flagUnset, while typing into an empty field gives
                // before=0 and changes nothing.
                if(before > 0 && TextUtils.isEmpty(charSequence)) {
                    viewModel.setMode(viewModel.flagUnset);
                }
            }
            @Override public void afterTextChanged(Editable editable) {}
        });
    }

    // 更新搜索内容
    private static final void updateSearchText(ChoiceCourseActivity activity, Object it)
    {
        TextView textView = activity.binding.searchInput;
        SubjectViewModel subjectViewModel = activity.viewModel;
        // Reads the LiveData's current value rather than the argument. Setting the text also runs
        // the text watcher, so an empty query replacing text sets flagUnset.
        CharSequence query = (CharSequence) subjectViewModel.getQuery().getValue();
        textView.setText(query);
    }

    // 分类加载后替换两个子页面
    private static final void showOptionalFragments(ChoiceCourseActivity activity, Object it) {
        // Every new classify value replaces both containers with fresh fragment instances.
        activity.showOptionalFragment();
        activity.showCourseListFragment();
    }

    private void showOptionalFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.classify_container, SubjectFragment.SubjectFragmentFactory.newInstance());
        ft.commit();
    }

    private void showCourseListFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.course_container, SubjectGridFragment.Factory.create());
        ft.commit();
    }

    // 已选列表变化监听
    private static final void onSelectedListChanged(ChoiceCourseActivity activity, Object it)
    {
        activity.refreshSelection();
    }

    // 折扣列表变化监听
    private static final void onDiscountListChanged(ChoiceCourseActivity activity, Object it) {
        activity.refreshSelection();
    }

    // 价格变化事件
    private static final void onSelectionModeChanged(ChoiceCourseActivity activity, Object it){
        activity.refreshDiscountView();
    }

    // 模式改变事件
    private static final void onStateChanged(ChoiceCourseActivity activity, Object it) {
        Object mode = activity.viewModel.getMode().getValue();
        int modeFlag = ((Number) mode).intValue();
        // flagSet marks a finished load, which also happens after leaving search. Each time, every
        // code passed in CHILD_CODE is selected again before content shows. flagClear shows the
        // failure child, and any other mode leaves the switcher as it is.
        if(modeFlag == activity.viewModel.flagSet) {
            //加载完成后，选中传入的子学科
            List childCodes = activity.getChildCodes();
            for(int index=0; index<childCodes.size(); index++){
                String childCode = (String) childCodes.get(index);
                activity.viewModel.selectSubject(childCode);
            }
            activity.showContentState();
        } else if(modeFlag == activity.viewModel.flagClear) {
            activity.loadFailure();
        }
    }

    // 搜索事件监听
    private static final boolean onSearchKey(ChoiceCourseActivity activity, View view, int key, KeyEvent event) {
        // Only the key-up of Enter searches, so one press runs one search. Returning false leaves
        // the event to the default handling.
        if(key == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_UP) {
            activity.submitSearch();
        }
        return false;
    }

    // 更新选择列表
    private void refreshSelection() {
        Object selection = viewModel.getSelectedSubjects().getValue();
        // A null selection throws here, so getSelectedSubjects must hold a list before this runs.
        Intrinsics.checkNotNull(selection);
        List selectedSubjects = (List) selection;
        if(adapter != null) {
            adapter.setSubjects(selectedSubjects);
        }
        binding.selectionPanel.selectedCountText.setText("已选学科：" + selectedSubjects.size()  + "个");
        binding.selectionPanel.selectedCountBadge.setText(String.valueOf(selectedSubjects.size()));
        int v = selectedSubjects.size();
        // With an empty selection, updateSelectionBar takes its hide branch, so the dividers
        // disappear along with the list.
        if(v == 0) {
            binding.selectionPanel.selectedList.setVisibility(View.GONE);
            binding.selectionPanel.selectedCountText.setCompoundDrawables(null, null, null, null);
            updateSelectionBar();
        } else {
            ViewUtils2.setDrawable(this, binding.selectionPanel.selectedCountText, 2131232885);
        }
        // Without a card the hint for the next discount is shown. With a card the remaining
        // allowed count is shown.
        if(singleMode) {
            updateDiscountHint();
        } else {
            updateOptionalCount();
        }
    }

    // 更新折扣信息
    private void refreshDiscountView() {
        // Without a card the starting price is shown. With a card, hideDiscount hides the view the
        // price bar returns from q().
        if(singleMode) {
            updateDiscountText();
        } else {
            hideDiscount();
        }
    }

    // 显示可选学科数量
    private void updateOptionalCount() {
        List currentList = (List) viewModel.getSelectedSubjects().getValue();
        Intrinsics.checkNotNull(currentList);
        // The page size comes from RESIDUE_COUNT, which defaults to 5. With 5 allowed and 2
        // selected the text reads "可选学科数量：3".
        int size = viewModel.getPageSize();
        binding.selectionPanel.optionalCountLayout.setVisibility(View.VISIBLE);
        binding.selectionPanel.discountHintLayout.setVisibility(View.GONE);
        binding.selectionPanel.optionalCountText.setText("可选学科数量：" + (size - currentList.size()));
        // The label before the number is 7 characters long, so the range 7 to 8 colours just the
        // first character of the count.
        SpanBuilder span = new SpanBuilder
                .Builder()
                .setRange(7, 8)
                .setForegroundColor(Color.parseColor("#FF6709"))
                .build();
        HighlightUtil.applySpan(binding.selectionPanel.optionalCountText, span);
    }

    // 显示折扣
    private void updateDiscountText() {
        Integer price = (Integer) viewModel.getPrice().getValue();
        // A null price leaves the text untouched. A price of 0 or below hides it.
        if(price != null) {
            int data = (int) price;
            binding.priceBar.priceText.setVisibility(data > 0 ? View.VISIBLE : View.GONE);
            TextView textView = binding.priceBar.priceText;
            StringBuilder sb = new StringBuilder();
            String suffix;
            // Account type 3 puts "$" before the number and drops "元". For example, price 10 gives
            // "单个学科单月订阅$10起，多订多优惠" for that type and "单个学科单月订阅10元起，多订多优惠" otherwise.
            if(AccountPrefs.getLoginAccountType() == 3) {
                sb.append("单个学科单月订阅$");
                sb.append(data);
                suffix = "起，多订多优惠";
            } else {
                sb.append("单个学科单月订阅");
                sb.append(data);
                suffix = "元起，多订多优惠";
            }
            sb.append(suffix);
            textView.setText(sb.toString());
        }
    }

    // 显示折扣提示
    private void updateDiscountHint() {
        List currentList = (List) viewModel.getSelectedSubjects().getValue();
        List discounts = (List) viewModel.getDiscounts().getValue();
        // The discount list is indexed by the selected count, so entry n is the offer for picking
        // one more subject. The hint hides when nothing is selected, when no entry n exists, or
        // when entry n is "10.0折". For example, 2 selected and 4 entries shows entry 2. Both
        // LiveData must hold lists.
        if(((currentList.size() + 1) > discounts.size())
                || (currentList.size() <= 0)
                || Intrinsics.areEqual(discounts.get(currentList.size()), "10.0折"))
        {
            binding.selectionPanel.discountHintLayout.setVisibility(View.GONE);
            return;
        }
        binding.selectionPanel.discountHintLayout.setVisibility(View.VISIBLE);
        binding.selectionPanel.discountHintText.setText((CharSequence) ("再选择1个学科最高可享" + ((String) discounts.get(currentList.size()))));
        // The fixed prefix "再选择1个学科最高可享" is 11 characters long, so the span colours the whole
        // discount entry to the end.
        SpanBuilder span = new SpanBuilder
                .Builder()
                .setRange(11, binding.selectionPanel.discountHintText.getText().length())
                .setForegroundColor(Color.parseColor("#FF6709"))
                .build();
        HighlightUtil.applySpan(binding.selectionPanel.discountHintText, span);
    }

    // 隐藏折扣
    private void hideDiscount() {
        binding.priceBar.q().setVisibility(View.GONE);
    }

    @Override
    public void onCodeSelected(String code) {
        // Reports event "2" with the chosen code, then opens that code's academic home with 0L.
        StatsReporter.reportEventWithKinds("2", null, code);
        ActivityNavigator.startAcademicHome2(this, code, 0L);
    }

    private void trackPageView() {
        StatsReporter.reportEvent("1");
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        cardId = intent != null ? intent.getStringExtra("CARD_ID") : null;
        // Without an intent or the extra, the limit falls back to 5.
        int psize = intent!=null ? intent.getIntExtra("RESIDUE_COUNT", 5) : 5;
        viewModel.setPageSize(psize);
        singleMode = TextUtils.isEmpty(cardId);
    }

    private void parseChildCodes(Intent intent) {
        String value = intent!=null ? intent.getStringExtra("CHILD_CODE") : null;
        // Cleared first so a new intent replaces the earlier codes instead of adding to them. A
        // missing extra leaves the list empty.
        getChildCodes().clear();
        if(value != null){
            // Splits on ";" and keeps empty pieces. For example, "a;b" gives [a, b], "a;" gives
            // [a, ""], and "" gives [""].
            List codes = kotlin.text.StringsKt.split(value, new String[]{";"}, false, 0);
            if(codes != null){
                for(int index=0; index<codes.size(); index++){
                    String code = (String) codes.get(index);
                    getChildCodes().add(code);
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent is not replaced here, so the card id, single mode and page size keep the
        // values from the first intent. Only the child codes are taken from the new one.
        handleNewIntent(intent);
    }

    private void handleNewIntent(Intent intent) {
        parseChildCodes(intent);
        // Selects each new code at once instead of waiting for a load, since the data is usually
        // already shown.
        for(int index=0; index<getChildCodes().size(); index++){
            String childCode = (String) getChildCodes().get(index);
            viewModel.selectSubject(childCode);
        }
    }

    private final List getChildCodes() {
        return (List) childCodeList.getValue();
    }

    private static final ArrayList createChildCodeList()
    {
        return new ArrayList();
    }
}
