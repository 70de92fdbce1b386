/*
 * Base for actions that run only when allowed: checkAndRun passes its arguments to isEnabled and
 * calls run only if that returns true. It reports whether run happened. By default isEnabled
 * follows isVisible, which returns true.
 */
package com.drarorel.android.epub3;

import com.drarorel.android.component.PopupPanel;

abstract public class BAction
{
	/**
	 * Stays null until setOnDismissListener is called, and subclasses read it directly.
	 */
	protected PopupPanel.OnDismissListener dismissListener = null;
	
	public final boolean checkAndRun(Object ... oa)
	{
		if(isEnabled(oa))
		{
			run(oa);
			return true;
		}
		
		return false;
	}
	
	abstract protected void run(Object ... oa);

	public boolean isEnabled(Object ... pa)
	{
		return isVisible();
	}
	
	public void setOnDismissListener(PopupPanel.OnDismissListener listener)
	{
		this.dismissListener = listener;
	}
	
	public boolean isVisible()
	{
		return true;
	}
}
