/*
 * Base fragment for navigation pages; each hook, including selection, operation-bar, data-change
 * and bottom-bar view setup, is an empty method that subclasses override when needed.
 */
package com.drarorel.client.fragment.navigation;

import androidx.fragment.app.Fragment;
import android.widget.LinearLayout;

public class NavgatFragment extends Fragment {

	public void sheSelectors(){}
	public void delSelectors(){}
	public void clsSelectors(){}
	public void topSelectors(){}
	public void showOperaBar(){}
	public void hideOperaBar(){}	
	public void onDataChange(){}
	public void setSeltNotis(){}
	public void updateSubion(){}
	public void setOperaView(LinearLayout view) {}

}
