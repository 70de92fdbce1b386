package com.drarorel.android.component;

import android.view.View;

/**
 * Base of the reader managers (CAJReaderManager): the resource ids of the buttons of the reader's
 * toolbars and menus, selected or not, and the state of a toolbar button.
 */
public abstract class Manager {

	public abstract int[] getBottomToolbarResid(boolean isSelect);

	public abstract int[] getBottomToolbarResid1(boolean isSelect);

	public abstract int[] getBottomToolbarResid2(boolean isSelect);

	public abstract int[] getMoreMenuResid(boolean isSelect);

	public abstract int[] getTopToolbarResid(boolean isSelect);

	public abstract void setStatus(View btn);
}
