/*
 * Shows a grid of terms passed in through the CatalogWarpBean argument and reports the one the
 * user taps; unlike CatalogTermFragment, it makes no request. onViewCreated runs init, which reads
 * base, route and the term list. It then creates the MonthAdapter along with the grid click
 * handler and binds the terms, with base marked as selected. A tap copies that position's year and
 * month into route and passes route to filterListener.
 */
package app.catalog3;

import app.filter.FilterFragment;
import app.binding.GridBinding;
import app.magazine.adapter.MonthAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drarorel.client.bean.JCU.JCU0100;
import com.drarorel.client.model.CatalogWarpBean;

import java.util.List;

public class TermSelectFragment extends FilterFragment {

    // 所有的期刊年信息
    private List terms;

    // 期刊和年变量
    private JCU0100 base, route;

    // 期号适配器
    private MonthAdapter yearAdapter;
    private GridBinding binding;

    /**
     * 将所有的年份列表绑定到期号适配器和控制器
     */
    private void bindTerms() {
        // A null term list leaves the grid without an adapter, so it shows nothing.
        if (terms != null) {
            yearAdapter.setItems(terms);
            yearAdapter.setSelected(base);
            binding.gridView.setAdapter(yearAdapter);
        }
    }

    /**
     * 创建当前界面
     *
     * @param bean 包含了页面所需所有参数的实体
     * @return 创建出的新的当前界面
     */
    public static Fragment newInstance(CatalogWarpBean bean) {
        Fragment fragment = new TermSelectFragment();
        Bundle args = new Bundle();
        args.putParcelable("CatalogWarpBean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 从页面传入的参数包中，解析出页面所需的参数
     */
    private void readArguments() {
        // Arguments are expected to come from newInstance, which stores the bean under this key.
        CatalogWarpBean warp = getArguments().getParcelable("CatalogWarpBean");
        base = warp.getBase();
        route = warp.getRoute();
        terms = warp.getTerm();
    }

    /**
     * 初始化数据
     */
    private void init() {
        // readArguments must run first so bindTerms sees terms and base, and initData must create
        // yearAdapter before bindTerms uses it.
        readArguments();
        initData();
        bindTerms();
    }

    /**
     * 初始化数据结构
     */
    private void initData() {
        // 绑定期号适配器
        yearAdapter = new MonthAdapter(getActivity());

        // 绑定期号点击事件
        binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no listener the tap is ignored; otherwise route is changed in place and the
                // same object is handed on for every tap.
                if (filterListener != null) {
                    route.setYear(yearAdapter.getYearAt(position));
                    route.setMonth(yearAdapter.getMonthAt(position));
                    filterListener.onRouteSelected(route);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding must exist before onViewCreated, since initData attaches the click listener
        // to its grid.
        binding = GridBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
