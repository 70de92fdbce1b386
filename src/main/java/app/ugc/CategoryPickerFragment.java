/*
 * Shows one category and its children as a selectable list and hands the chosen one back to the
 * host activity. The factory stores an integer type and a JSON string in the fragment arguments.
 * onCreateView inflates the binding, then onViewCreated reads the arguments and, if the JSON is
 * non-empty, parses it into a top category and fills a SearchAdapter. The list holds a copy of the
 * top category, left out for types 7, 8 and 9, followed by its children. Picking a row sets result
 * code 666 with the code, name and code path and finishes the activity.
 */
package app.ugc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter6.SearchAdapter;
import app.binding.MonitorBinding10;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.drarorel.client.bean.catalog.UCA0100;
import com.drarorel.client.bean.catalog.UCA0200;
import com.drarorel.client.bean.catalog.UCA0300;

import java.util.ArrayList;
import java.util.List;

public final class CategoryPickerFragment extends Fragment {
    public static final Factory factory = new Factory(null);

    /**
     * Set in onCreateView; every later use throws with the "mBinding" message if it is still null.
     */
    private MonitorBinding10 binding;
    /**
     * Replaced in readArguments; a missing "TYPE" key reads back as 0, which is not one of the
     * special types.
     */
    private int type = 1;
    private String data = "";

    private final boolean isSpecialType() {
        return type == 7 || type == 8 || type == 9;
    }

    /**
     * "DATA" must be present and non-null or the check throws, so the fragment has to come from
     * the factory or carry the same keys.
     */
    private final void readArguments() {
        Bundle requireArguments = requireArguments();
        this.type = requireArguments.getInt("TYPE");
        String string = requireArguments().getString("DATA");
        Intrinsics.checkNotNull(string);
        this.data = string;
    }

    /**
     * Arguments are read before initView because initView branches on both data and type.
     */
    private final void init() {
        readArguments();
        initView();
    }

    private final void initView() {
        // With an empty data string nothing is parsed and no adapter is attached, so the list
        // stays empty.
        if (!TextUtils.isEmpty(this.data)) {
            UCA0100 topCategory = com.alibaba.fastjson2.JSON.parseObject(this.data, UCA0100.class);
            SearchAdapter searchAdapter = new SearchAdapter();
            searchAdapter.setActionListener(new SearchAdapter.OnSearchActionListener() {
                @Override
                public void onCategorySelected(String code, String name, String codePath) {
                    Intrinsics.checkNotNullParameter(code, "code");
                    Intrinsics.checkNotNullParameter(name, "name");
                    Intrinsics.checkNotNullParameter(codePath, "codePath");
                    // The result carries the "CODE", "NAME" and "CODE_PATH" extras under result
                    // code 666, and the activity is finished right after setting it.
                    Intent intent = new Intent();
                    intent.putExtra("CODE", code);
                    intent.putExtra("NAME", name);
                    intent.putExtra("CODE_PATH", codePath);
                    // Either step is skipped if the fragment is no longer attached to an activity.
                    Activity activity = CategoryPickerFragment.this.getActivity();
                    if (activity != null) {
                        activity.setResult(666, intent);
                    }
                    Activity activity2 = CategoryPickerFragment.this.getActivity();
                    if (activity2 != null) {
                        activity2.finish();
                    }
                }
            });
            // The top category becomes its own selectable row, copied field by field into the
            // child bean type so it can share one list with the children.
            ArrayList arrayList = new ArrayList();
            UCA0200 subCategory = new UCA0200();
            subCategory.setId(topCategory.getId());
            subCategory.setCode(topCategory.getCode());
            subCategory.setName(topCategory.getName());
            subCategory.setLevel(topCategory.getLevel());
            subCategory.setCodePath(topCategory.getCodePath());
            // For these types only the children are offered, not the category itself
            if (!isSpecialType()) {
                arrayList.add(subCategory);
            }
            // A null children list adds nothing; the top category alone, or nothing for types 7 to
            // 9, then makes up the list.
            List<UCA0300> children = topCategory.getChildren();
            if (children != null) {
                arrayList.addAll(children);
            }
            searchAdapter.setData(arrayList);
            MonitorBinding10 monitorBinding10 = this.binding;
            MonitorBinding10 monitorBinding102 = null;
            if (monitorBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                monitorBinding10 = null;
            }
            monitorBinding10.monitorView.setCompatAdapter(searchAdapter);
            MonitorBinding10 monitorBinding103 = this.binding;
            if (monitorBinding103 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            } else {
                monitorBinding102 = monitorBinding103;
            }
            monitorBinding102.A.setLayoutManager(new LinearLayoutManager(requireContext()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        MonitorBinding10 inflate = MonitorBinding10.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            inflate = null;
        }
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Both values go into the arguments bundle that readArguments reads back once the view
         * exists; data must not be null.
         */
        public final CategoryPickerFragment newInstance(int type, String data) {
            Intrinsics.checkNotNullParameter(data, "data");
            CategoryPickerFragment categoryPickerFragment = new CategoryPickerFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("TYPE", type);
            bundle.putString("DATA", data);
            categoryPickerFragment.setArguments(bundle);
            return categoryPickerFragment;
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
