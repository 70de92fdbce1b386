package app.download.range;

import com.drarorel.client.core.pay.model.DownLoadBean;

public class RangeUtils {

    /**
     * The whole file as one range: a size of 1024 gives "bytes=0-1024".
     */
    public static String getAcceptRange(DownLoadBean downLoadBean) {
        return "bytes=0-" + downLoadBean.getFileSize();
    }

}
