/*
 * Declares a state fragment on BaseStateFragment that also takes pull-to-refresh and load-more
 * callbacks, with no members of its own.
 */
package com.drarorel.client.core.circle.subs.impl;

import com.drarorel.client.basic.circle.page.base.BaseStateFragment;
import com.lanvarix.swipe.library.OnRefreshListener;
import com.lanvarix.tangram.library.listener.LoadMoreListener;

public class CircleStateFragment extends BaseStateFragment implements OnRefreshListener, LoadMoreListener {
}
