package app.refresh.api;

import android.view.ViewGroup;

/**
 * The refreshable list that hosts the header and footer components and hands them its state
 * changes.
 */
public interface ListItem {

    ViewGroup getLayout();

}
