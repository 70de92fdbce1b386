package com.drarorel.client.fragment.catalog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.IphoneNewsPeriodFilterAdapter;
import com.drarorel.client.bean.IphoneNewsFilterBean;
import com.drarorel.client.bean.IphoneNewsPastBean;
import com.drarorel.client.bean.SubscribeBean;

import java.util.ArrayList;

/**
 * Grid of past issues. Tapping one stores its date in the SubscribeBean and returns that bean to
 * the calling activity.
 */
public class IphoneNewsFilterFragment extends Fragment implements AdapterView.OnItemClickListener {

    private SubscribeBean mSubion;
    private IphoneNewsFilterBean mIphoneNews;
    private IphoneNewsPeriodFilterAdapter mAdapter;
    private ArrayList<IphoneNewsPastBean> mPeriods;
    private GridView mPeriodView;

    public static IphoneNewsFilterFragment getInstance(IphoneNewsFilterBean bean, SubscribeBean subion) {
        IphoneNewsFilterFragment iphoneNewsFilterFragment = new IphoneNewsFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("IphoneNewsFilterBean", bean);
        bundle.putParcelable("SubscribeBean", subion);
        iphoneNewsFilterFragment.setArguments(bundle);
        return iphoneNewsFilterFragment;
    }

    public FragmentActivity getFragmentActivity() {
        return IphoneNewsFilterFragment.this.getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepData();
    }

    private void prepData() {
        mIphoneNews = (IphoneNewsFilterBean) getArguments().getSerializable("IphoneNewsFilterBean");
        mSubion = (SubscribeBean) getArguments().getParcelable("SubscribeBean");
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_iphonenews_period, container, false);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		init();
	}

    private void init() {
        initData();
        initView();
        bindView();
    }

    private void initData() {
    	// The fragment uses the filter bean's list itself, so positions in the grid index straight
    	// into it.
    	mPeriods = mIphoneNews.getBeans();
        mAdapter = new IphoneNewsPeriodFilterAdapter(getActivity());
    }

    private void initView() {
    	mPeriodView = (GridView) findViewById(R.id.fragment_iphonenews_period_list);
    	mPeriodView.setOnItemClickListener(this);
    }
    
    private View findViewById(int id) {
    	return getView().findViewById(id);
    }
    
    private void bindView() {
        mAdapter.setData(mPeriods);
        // The match is marked in the adapter before it is attached, so the first draw already
        // shows it.
        LightSign();
        mPeriodView.setAdapter(mAdapter);
    }

    private void LightSign() {
        for (int i = 0; i < mPeriods.size(); i++) {
            // The subscription's year, period and day must be non-null here. Period is compared
            // with the month, and if several issues match, the last one stays selected.
            if (mSubion.getYear().equals(mPeriods.get(i).getYear())
                    && mSubion.getPeriod().equals(mPeriods.get(i).getMonth())
                    && mSubion.getDay().equals(mPeriods.get(i).getDay())) {
                mAdapter.setSelection(i);
                mPeriodView.setSelection(i);
            }
        }
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        IphoneNewsPastBean bean = mPeriods.get(position);
        // The month is stored as the subscription's period, matching the comparison in
        // LightSign.
        mSubion.setYear(bean.getYear());
        mSubion.setPeriod(bean.getMonth());
        mSubion.setDay(bean.getDay());
        Intent intent = new Intent();
		intent.putExtra("SubscribeBean", mSubion);
		// Result code 0 equals Activity.RESULT_CANCELED, so the caller must read the returned bean
		// without checking for RESULT_OK.
		getActivity().setResult(Activity.RESULT_CANCELED, intent);
		getActivity().finish();
	}

	/**
	 * 页面停留时长统计_百度
	 */
	@Override
	public void onResume() {
		super.onResume();
		StatService.onPageStart(getActivity(), "IphoneNewsFilterFragment");
	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPageEnd(getActivity(), "IphoneNewsFilterFragment");
	}
}
