package app.download.request;

import android.text.TextUtils;

import com.drarorel.client.core.pay.model.DownLoadBean;

public class DownloadNameBuilder {

    /**
     * The file name under the user's download folder: code and format, for example "X1.PDF".
     * Papers, journals and anthologies keep their own format; any other type is saved as CAJ. A
     * null bean or an empty code gives "".
     */
    public static String build(DownLoadBean bean) {
        String name = "";
        if (bean != null && !TextUtils.isEmpty(bean.getCode())) {
            String type = bean.getType();
            if ("文献".equals(type) || "期刊".equals(type) || "文集".equals(type)) {
                name = String.format("%s.%s", bean.getCode(), bean.getFileFormat());
            } else {
                name = String.format("%s.%s", bean.getCode(), "CAJ");
            }
        }
        return name;
    }

}
