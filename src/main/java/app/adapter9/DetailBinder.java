package app.adapter9;

import com.drarorel.client.bean.oav.OAV0001;

import kotlin.jvm.internal.Intrinsics;

public abstract class DetailBinder {
    /**
     * Only bean is passed to Intrinsics.checkNotNullParameter. listener is not read.
     */
    public static void bindDetail(DetailAdapter.DetailListener listener, OAV0001 bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
    }

    public static void attachListener(DetailAdapter.DetailListener listener) {

    }
}
