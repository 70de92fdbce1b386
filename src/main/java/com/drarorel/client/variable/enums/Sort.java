/*
 * Opens the special detail screen for a course article when its ptype is one of the three sort
 * codes. Each case converts the bean with XConverter and starts the same activity, so the cases
 * differ only in which codes they accept.
 */
package com.drarorel.client.variable.enums;

import android.content.Context;

import com.drarorel.client.model.CourseArticleBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.converter.XConverter;

/**
 * 专项特色(极简)排序类型（期刊/会议/报纸）
 */
public class Sort {
    public static final String 期刊 = "j";
    public static final String 会议 = "p";
    public static final String 报纸 = "c";

    public static void SwitchHowNet(Context context, CourseArticleBean articleBean) {
        if (context == null || articleBean == null) {
            return;
        }
        // getPtype must not be null, since a switch on a null String throws NullPointerException.
        // Any other unmatched code opens nothing.
        switch (articleBean.getPtype()) {
            case 期刊: //期刊
                ActivityLauncher.startSpecialDetailHowNetActivity(context,
                        XConverter.CourseArticleBean2SpecialHowNetBean(articleBean));
                break;

            case 会议:
                ActivityLauncher.startSpecialDetailHowNetActivity(context,
                        XConverter.CourseArticleBean2SpecialHowNetBean(articleBean));
                break;

            case 报纸: //报纸 和会议有区别吗？
                ActivityLauncher.startSpecialDetailHowNetActivity(context,
                        XConverter.CourseArticleBean2SpecialHowNetBean(articleBean));
                break;
        }
    }
}
