/*
 * Works on the images in web content. parseItems lists the img sources of an HTML string with one
 * regular expression, and injectScript adds click handlers to the images of a loaded page.
 */
package webbridge;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 网页图片桥接：取出HTML中的图片地址，并给页面内的图片加上点击预览
 */
public class WebBridgeUtils {

    /**
     * Matches only quoted src values that follow whitespace inside an img tag, in any letter case.
     * For example, <IMG alt=x src='a.png'> gives a.png, while an unquoted src is not found.
     */
    private static final Pattern IMG_SRC =
            Pattern.compile("<img[^>]*?\\ssrc\\s*=\\s*['\"]([^'\"]+)['\"]", Pattern.CASE_INSENSITIVE);

    /**
     * 按出现顺序返回HTML中所有img的src
     */
    public static ArrayList<String> parseItems(String html) {
        ArrayList<String> items = new ArrayList<>();
        if (html == null) {
            return items;
        }
        Matcher matcher = IMG_SRC.matcher(html);
        while (matcher.find()) {
            items.add(matcher.group(1));
        }
        return items;
    }

    /**
     * 页面加载完成后调用：点击图片时调用名为name的JavascriptInterface的openImage(src)
     */
    public static void injectScript(WebView view, String name) {
        String js = "javascript:(function(){"
                + "var imgs=document.getElementsByTagName('img');"
                + "for(var i=0;i<imgs.length;i++){"
                + "imgs[i].onclick=function(){window." + name + ".openImage(this.getAttribute('src'));};"
                + "}})()";
        view.loadUrl(js);
    }
}
