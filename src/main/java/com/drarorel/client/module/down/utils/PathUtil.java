/*
 * Builds a download's file name from its code and a format extension; a null bean or an empty code
 * yields an empty string.
 */
package com.drarorel.client.module.down.utils;

import com.drarorel.client.module.pay.model.DownLoadBean;
import com.drarorel.client.utils.string.XString;

public class PathUtil {

    public static String getSubPath(DownLoadBean bean) {
        String subPath = "";
        if (bean != null && !XString.isEmpty(bean.getCode())) {
            // Each of the three named types uses the bean's own format, and any other type falls
            // back to CAJ, so code "A1" with an unknown type becomes "A1.CAJ".
            switch (bean.getType()) {
                case "文献":
                    subPath = String.format("%s.%s", bean.getCode(), bean.getFileFormat());
                    break;
                case "期刊":
                    subPath = String.format("%s.%s", bean.getCode(), bean.getFileFormat());
                    break;
                case "文集":
                    subPath = String.format("%s.%s", bean.getCode(), bean.getFileFormat());
                    break;
                default:
                    subPath = String.format("%s.%s", bean.getCode(), "CAJ");
                    break;
            }
        }
        return subPath;
    }

}
