/*
 * Click listener that opens a page through ActivityNavigator.startDeclare, using the Context and
 * url captured at construction rather than the clicked view's context.
 */
package clicklisteners;

import android.content.Context;
import android.view.View;

import app.activity.ActivityNavigator;

public class ContextClickListener implements View.OnClickListener {
    private String url;

    private Context context;

    public ContextClickListener(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.startDeclare(this.context, this.url);
    }
}
