/*
 * Shows the topics layout, inflating a new root view on each `onCreateView` call. It reports page
 * start and page end to `StatService` when the fragment resumes and pauses.
 */
package com.drarorel.client.fragment.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;

public class TopicsFragment extends NavgatFragment {

	private View mRootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mRootView = inflater.inflate(R.layout.topics_fragment_layout,
				container, false);
		return mRootView;
	}	
	@Override
	public void onResume() {
		super.onResume();
		StatService.onPageStart(getActivity(), "TopicsFragment");
	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPageEnd(getActivity(), "TopicsFragment");
	}	
}
