/*
 * Click listener that passes its fixed url to ActivityNavigator.startJouNodeCatalog, taking the
 * Context from the view that was clicked.
 */
package clicklisteners;

import android.view.View;

import app.activity.ActivityNavigator;

public class ViewContextClickListener implements View.OnClickListener {
    private final String url;

    public ViewContextClickListener(String url) {
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.startJouNodeCatalog(view.getContext(), this.url);
    }
}
