/*
 * Holds the search Filter that the result fragments read to build their requests.
 */
package app.search.ui;

import com.drarorel.client.core.dictionary.turn.search.parm.Filter;

import app.base.ui.BaseFragment;

public abstract class BaseFilterFragment extends BaseFragment {
    public Filter filter;
}
