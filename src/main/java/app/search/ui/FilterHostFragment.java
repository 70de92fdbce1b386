/*
 * Hosts one search-result child fragment and rebuilds it when the filter changes. onCreate reads
 * the layout choice, the Filter and its primary keyword from the arguments; the first child
 * appears from onActivityCreated if the page is already visible, otherwise from onUserVisible. The
 * public update methods change the shared Filter's keywords, order, or keyword condition and
 * operator, then call showChildFragment to replace the child with a new one built from that same
 * Filter.
 */
package app.search.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.client.core.dictionary.turn.search.parm.Filter;
import com.drarorel.client.core.dictionary.turn.search.parm.KeyWord;
import com.drarorel.client.core.dictionary.turn.search.parm.Order;

import java.util.Collections;
import java.util.List;

import log.Logger;

import app.binding.FrameLayoutBinding;
import app.base.ui.LazyFragment;

public class FilterHostFragment extends LazyFragment {

    private Filter filter;
    private int sortType;
    /**
     * Set after the first commit; both initial-load paths check it, so the first child is shown
     * only once.
     */
    private boolean loaded = false;
    /**
     * The filter's primary keyword; updateKeywords puts it first in every new list, and the
     * operator methods keep its condition and operator matching the entries they rewrite.
     */
    private KeyWord keyWord;
    private FrameLayoutBinding binding;

    // replaces the child result fragment with one built from the current filter
    private void showChildFragment() {
        FragmentManager manager = getChildFragmentManager();
        Fragment current = createChildFragment();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(2131367330, current);
        transaction.commitAllowingStateLoss();
        loaded = true;
    }

    private Fragment createChildFragment() {
        // The SORT value picks the child class: 0 SearchResultFragment, 1 StaggeredResultFragment,
        // 2 ResultListFragment, each given the same filter.
        switch (sortType) {
            case 0:
                return SearchResultFragment.newInstance(filter);
            case 1:
                return StaggeredResultFragment.newInstance(filter);
            case 2:
                return ResultListFragment.newInstance(filter);
            default:
                return null;
        }
    }

    private boolean isFilterChanged(List source, List dest) {
        // Two single-entry lists count as unchanged; coming from updateKeywords, this means the
        // new list holds only the primary keyword.
        if (source.size() == 1 && dest.size() == 1) {
            return false;
        }
        // Sorting both lists in place makes the check ignore order, and it also reorders the
        // filter's stored keyword list.
        Collections.sort(source);
        Collections.sort(dest);
        Logger.debug("旧数据：" + source.toString());
        Logger.debug("新数据：" + dest.toString());
        return !source.equals(dest);
    }

    @Override
    public void onUserVisible() {
        if (!loaded) {
            if (isInitialized()) {
                showChildFragment();
            }
        }
    }

    public Filter getFilter() {
        return filter;
    }

    public void updateKeywords(List list) {
        if (list != null) {
            // The caller's list is changed in place. Example: the filter holds [K, A, B] and the
            // caller passes [B, A]; that list becomes [K, B, A], sorts equal to the old list, and
            // nothing is rebuilt. A null list does nothing.
            list.add(0, keyWord);
        }
        // 如果关键词内容相同则认为条件没有改变
        if (list != null && isFilterChanged(filter.getKeywords(), list)) {
            filter.setKeywords(list);
            showChildFragment();
        }
    }

    public void applyEntryOperator(String operator) {
        // Returns early when the primary keyword already has ENTRY_11 with this operator;
        // otherwise every ENTRY_11 or SNAPSHOT entry is switched to ENTRY_11 with the given
        // operator and the child is rebuilt.
        if (!"ENTRY_11".equals(keyWord.getCondition()) || !operator.equals(keyWord.getOperator())) {
            List keywords = filter.getKeywords();
            for (int i = 0; i < keywords.size(); i++) {
                KeyWord key = (KeyWord) keywords.get(i);
                if ("ENTRY_11".equals(key.getCondition()) || "SNAPSHOT".equals(key.getCondition())) {
                    filter.getKeywords().get(i).setCondition("ENTRY_11");
                    filter.getKeywords().get(i).setOperator(operator);
                    keyWord.setCondition("ENTRY_11");
                    keyWord.setOperator(operator);
                    showChildFragment();
                }
            }
        }
    }

    public void updateOrder(Order order) {
        if (order != null && !order.equals(filter.getOrder())) {
            filter.setOrder(order);
            showChildFragment();
        }
    }

    public void applySnapshotOperator(String operator) {
        // Only ENTRY_11 entries are switched, always to SNAPSHOT with "%", which reverses
        // applyEntryOperator; it returns early when the primary keyword already has SNAPSHOT with
        // "%".
        if (!"SNAPSHOT".equals(keyWord.getCondition()) || !"%".equals(keyWord.getOperator())) {
            List keywords = filter.getKeywords();
            for (int i = 0; i < keywords.size(); i++) {
                KeyWord key = (KeyWord) keywords.get(i);
                if ("ENTRY_11".equals(key.getCondition())) {
                    filter.getKeywords().get(i).setCondition("SNAPSHOT");
                    filter.getKeywords().get(i).setOperator("%");
                    keyWord.setCondition("SNAPSHOT");
                    keyWord.setOperator("%");
                    showChildFragment();
                }
            }
        }
    }

    @Override
    public void init() {
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        if (getUserVisibleHint() && !loaded) {
            showChildFragment();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The arguments must hold SORT and a non-null FILTER; the update methods rely on keyWord
        // being set here.
        sortType = getArguments().getInt("SORT");
        filter = getArguments().getParcelable("FILTER");
        keyWord = filter.getKeyWord();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        binding = FrameLayoutBinding.inflate(inflater, group, false);
        return binding.getRoot();
    }
}
