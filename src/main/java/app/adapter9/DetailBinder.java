package app.adapter9;

import com.drarorel.client.bean.oav.OAV0001;

import app.collections.m_2;

public abstract class DetailBinder {
    /**
     * Only bean is passed to m_2.f. listener is not read.
     */
    public static void bindDetail(DetailAdapter.DetailListener listener, OAV0001 bean) {
        m_2.f(bean, "bean");
    }

    public static void attachListener(DetailAdapter.DetailListener listener) {

    }
}
