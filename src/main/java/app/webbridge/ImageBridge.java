/*
 * Exposes openImage to JavaScript running in an Android WebView. A call opens the image browser at
 * the given URL, together with the image list supplied at construction.
 */
package app.webbridge;

import android.content.Context;
import android.webkit.JavascriptInterface;

import app.activity.ActivityNavigator;

import java.util.ArrayList;

public class ImageBridge {
  private Context context;
  private ArrayList items;

  public ImageBridge(Context context, ArrayList items) {
    this.context = context;
    this.items = items;
  }

  @JavascriptInterface
  public void openImage(String url) {
    ActivityNavigator.startImageBrowser(context, url, items);
  }

}
