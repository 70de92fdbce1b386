/*
 * Drives the literature subject side menu: tapping an entry highlights it and fills
 * litera_subscribe_content_container with a LiteratureSubscribeSubsFragment for that entry's code.
 * Unlike the journal menu, the selected index survives recreation. onSaveInstanceState writes it,
 * onCreate reads it back, and setup both highlights and shows that entry. showSubContent replaces
 * the pane only when it is empty or holds another code.
 */
package com.drarorel.client.fragment.subscribe;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.LiteraSubjectMenuAdapter;
import com.drarorel.client.bean.LiteraSubjectMenuBean;

import java.util.ArrayList;

// 学科分类侧边菜单控制类
public class LiteratureSubscribeMenuFragment extends Fragment implements AdapterView.OnItemClickListener {

	private LiteraSubjectMenuAdapter mLiteraSubMenuAdapter;

	private ListView mSubMenuView;

	private ArrayList<LiteraSubjectMenuBean> mLiteraSubjectsMenu;

	/**
	 * Index into mLiteraSubjectsMenu. It is 0 on first creation, so the first entry is shown by
	 * default.
	 */
	private int mSelectedPosition;

	/**
	 * The menu is built before any view exists so that initView can bind it and read the selected entry.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A null bundle means first creation. For example, the user taps entry 3 and the screen
		// then rotates: onSaveInstanceState stores 3, this line reads 3, and setup highlights and
		// shows entry 3. The index must still fall inside the rebuilt menu, or the get in initView
		// throws.
		if (savedInstanceState != null) {
			mSelectedPosition = savedInstanceState.getInt("selectedPosition");
		}
		prepData();
	}

	private void prepData() {
		mLiteraSubjectsMenu = LiteraSubjectMenuBean.getSubjectsMenu(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_litera_subjects_menu, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		init();
	}

	/**
	 * Adapter first, then the list, which also places the selected entry's content.
	 */
	private void init() {
		initData();
		initView();
	}

	private void initData() {
		mLiteraSubMenuAdapter = new LiteraSubjectMenuAdapter(getActivity());
		mLiteraSubMenuAdapter.setData(mLiteraSubjectsMenu);
		// Highlighting the selected entry matches the content initView shows for it. The menu must not
		// be empty.
		mLiteraSubMenuAdapter.setSelection(mSelectedPosition);
	}

	private void initView() {
		mSubMenuView = getView().findViewById(R.id.litera_subjects_menu_list);
		mSubMenuView.setAdapter(mLiteraSubMenuAdapter);
		mSubMenuView.setOnItemClickListener(this);
		showSubContent(mLiteraSubjectsMenu.get(mSelectedPosition).getCode());
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		StatService.onEvent(getActivity(), "切换学科分类", "切换学科分类");
		// Kept so that onSaveInstanceState can store the latest tap.
		mSelectedPosition = position;
		mLiteraSubMenuAdapter.setSelection(position);
		mLiteraSubMenuAdapter.notifyDataSetChanged();
		String code = mLiteraSubjectsMenu.get(position).getCode();
		showSubContent(code);
	}

	private void showSubContent(String code) {
		FragmentManager manager = getFragmentManager();
		SubScribeBaseFragment contentFragment = (SubScribeBaseFragment) manager
				.findFragmentById(R.id.litera_subscribe_content_container);
		// After recreation the container may already hold the restored pane with the same code,
		// and then nothing is replaced. Because of the cast, the container may only hold
		// SubScribeBaseFragment subclasses.
		if (contentFragment == null || !code.equals(contentFragment.getCode())) {
			contentFragment = LiteratureSubscribeSubsFragment.getInstance(code);
			FragmentTransaction transaction = manager.beginTransaction();
			transaction.replace(R.id.litera_subscribe_content_container, contentFragment);
			transaction.commit();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The key has to match the one read in onCreate.
		outState.putInt("selectedPosition", mSelectedPosition);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Paired with onPageEnd under the same page name in onPause.
		StatService.onPageStart(getActivity(), "LiteratureSubscribeMenuFragment");
	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPageEnd(getActivity(), "LiteratureSubscribeMenuFragment");
	}

}
