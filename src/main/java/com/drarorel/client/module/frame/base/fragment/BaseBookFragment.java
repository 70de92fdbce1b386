package com.drarorel.client.module.frame.base.fragment;

import com.drarorel.client.fragment.base.MiniFragment;

/**
 * The bookshelf tab page. It inflates and binds its layout like MiniFragment.
 */
public abstract class BaseBookFragment extends MiniFragment {
}
