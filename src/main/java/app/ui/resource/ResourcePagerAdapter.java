/*
 * Builds one FilterFragment page for each FCM0200 node in the data list, for a
 * FragmentManager-backed pager. The constructor walks the nodes once, clones the given FCP0000
 * bean for each FCM0200 node and keeps the non-null clones. Page count, titles and fragments all
 * index that filtered list, which can be shorter than the data. Every page gets the same category
 * value.
 */
package app.ui.resource;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.category.FilterFragment;

import com.drarorel.client.bean.fcm.FCM0000;
import com.drarorel.client.bean.fcm.FCM0200;
import com.drarorel.client.bean.fcp.FCP0000;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ResourcePagerAdapter extends FragmentPagerAdapter {
    private final int category;

    private final List<FCP0000> beans = new ArrayList();

    /**
     * Throws if the fragment manager is null, a check made only after super has received it. Nodes
     * of other types are skipped, and a null clone drops its node without leaving a gap in the
     * page order.
     */
    public ResourcePagerAdapter(FragmentManager fragmentManager, List<? extends FCM0000> data, FCP0000 bean, int category) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(bean, "bean");
        Intrinsics.checkNotNull(fragmentManager);
        this.category = category;
        for (FCM0000 node : data) {
            if (node instanceof FCM0200) {
                FCP0000 cloneBean = bean.cloneBean((FCM0200) node);
                if (cloneBean != null) {
                    ((ArrayList) this.beans).add(cloneBean);
                }
            }
        }
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public String getPageTitle(int position) {
        List<FCP0000> list = this.beans;
        Intrinsics.checkNotNull(list);
        FCP0000 page = list.get(position);
        if (page.getTwoLevel() != null) {
            return page.getTwoLevel().getName();
        }
        return null;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public int getCount() {
        List<FCP0000> list = this.beans;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override // androidx.fragment.app.FragmentPagerAdapter
    public Fragment getItem(int position) {
        FilterFragment.Companion factory = FilterFragment.Companion;
        List<FCP0000> list = this.beans;
        Intrinsics.checkNotNull(list);
        return factory.create(list.get(position), this.category);
    }
}
