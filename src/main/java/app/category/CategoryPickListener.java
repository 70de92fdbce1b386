/*
 * Callback through which a host receives the category the user picked.
 */
package app.category;

import com.drarorel.client.bean.fcm.FCM0000;

public interface CategoryPickListener {
    void onCategoryPicked(FCM0000 category);
}
