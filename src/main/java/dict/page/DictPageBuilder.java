/*
 * Builds the HTML shown for an entry: a full page when it has full text, otherwise a preview with
 * a snapshot, up to three thumbnails and a buy link. buildHtml picks the page. Both pages load
 * styles from a local asset stylesheet and show the escaped entry name and a chapter link from
 * buildChapterLink. The preview adds images from buildImagesHtml and a link from buildBuyLink.
 * Names and links go through escapeHtml, while the entry text and character count are inserted as
 * they are.
 */
package dict.page;

import app.net.api.ApiUrls;

import app.util.StringReplacer;

import com.drarorel.client.bean.DDB.DDB0200;
import com.drarorel.client.bean.DDB.DDB0201;

import java.util.ArrayList;

/**
 * Abstract with only static members, so it is used through the class rather than an instance.
 */
public abstract class DictPageBuilder {

    /**
     * Only a null full text selects the preview page; any non-null value selects the full page.
     */
    public static String buildHtml(DDB0200 detail) {
        return detail.getFullText() == null ? buildUnpurchasedHtml(detail) : buildPurchasedHtml(detail);
    }

    /**
     * The full text is inserted as markup after two U+3000 indent spaces. On load, a script
     * prefixes each image src in the content block with ApiUrls.helpOrHomeUrl() and sets images
     * with a width attribute over 350 to 100% width. It then gathers all srcs in arrimg. A tap
     * pops the previous tap's src, appends its own and passes the array to androidObject.send.
     * Example: with images A and B, tapping B sends [A, B, B], then tapping A sends [A, B, A]. A
     * jQuery script then adds eight non-breaking spaces after each br and hides the break, spacing
     * and empty paragraph after an image paragraph.
     */
    private static String buildPurchasedHtml(DDB0200 detail) {
        return  "<!DOCTYPE html>\n" +
                "<html>\n" +
                "  <head>\n" +
                "    <title>词条已购买</title>\n" +
                "    <meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">\n" +
                "    <link rel='stylesheet' href='file:///android_asset/css/base.css' />\n" +
                "  </head>\n" +
                "  <style>\n" +
                "    *{\n" +
                "        outline:none !important;\n" +
                "        user-select: none; \n" +
                "    }\n" +
                "    .dic-btn{\n" +
                "        border:1px solid #a18255;\n" +
                "        padding:8px 0px;\n" +
                "        width: 200px;\n" +
                "        text-align: center;\n" +
                "        border-radius:100px;\n" +
                "        color:#a18225;\n" +
                "        background-color:#faf7f0;\n" +
                "        margin-top:30px;\n" +
                "        margin-left:auto;\n" +
                "        margin-right:auto;\n" +
                "        display:block;\n" +
                "        -webkit-tap-highlight-color:transparent;\n" +
                "        outline:none;\n" +
                "    }\n" +
                "    .dic-images{\n" +
                "        margin-top:22px;\n" +
                "    }\n" +
                "    .dic-images .item{\n" +
                "        display:block;\n" +
                "        width:31%;\n" +
                "        margin-right:3.5%;\n" +
                "        height:75px;\n" +
                "        background-repeat:no-repeat;\n" +
                "        background-size:cover;\n" +
                "        background-position: center center;\n" +
                "    }\n" +
                "    .dic-images .item:last-of-type{\n" +
                "        margin-right:0%;\n" +
                "    }\n" +
                "    .dic-content{\n" +
                "        font-size:17px;\n" +
                "        line-height:200%;\n" +
                "        user-select:text;\n" +
                "        color:#4b453e;\n" +
                "    }\n" +
                "    .dic-content p{\n" +
                "       user-select: text; color: #333; line-height: 200%; letter-spacing: 1px;  font-size: 17px; margin: 10px 0;\n" +
                "    }\n" +
                "    .dic-content img{\n" +
                "        max-width: 300px;height: auto;\n" +
                "    }\n" +
                "    table,th,td{\n" +
                "       border: 1px solid #000000;\n" +
                "    }\n" +
                "  </style>\n" +
                "  <body>\n" +
                "    <!--这是已经购买的-->\n" +
                "    <div class=\"max-w-500 ml-auto mr-auto\">\n" +
                "        <div class=\"pl-24 pr-24 pb-25 bg-white\">\n" +
                "            <div class=\"pt-15 pb-15 text-x24 font-bold\" style=\"letter-spacing:0.5px;line-height:32px;\" >\n" +
                "                " + escapeHtml(detail.getEntryName()) + "\n" +
                "            </div>\n" +
                "            <div class=\"h-1\" style=\"background-image: linear-gradient(90deg, #f9f9f9 0, #dbdbdb 49%, #f9f9f9 100%);background-position: 50% 50%;\"></div>\n" +
                "            <div class=\"mt-13 text-x14 flex justify-between\">\n" +
                "                <div class=\"pl-16 h-20 mr-10 overflow-hidden\" style=\"background:url('file:///android_asset/css/icon_dict_chapters.png') left 1px top 3px no-repeat;background-size:8px;\">\n" +
                "                    <span style=\"color:#979694;\">章节:</span>\n" +
                "                    <span style=\"color:#5a0d0d;\"><a href=\"" + escapeHtml(buildChapterLink(detail)) + "\">" + escapeHtml(detail.getParentName()) + "</a></span>\n" +
                "                </div>\n" +
                "                <div style=\"color:#979694;\" class=\"flex-shrink-0\">\n" +
                "                    " + detail.getCharNum() + "字\n" +
                "                </div>\n" +
                "            </div>\n" +
                "            <div class=\"dic-content mt-15\" id=\"content\">\n" +
                "                \u3000\u3000" + detail.getFullText() + "\n" +
                "           </div> \n" +
                "    </div>\n" +
                "    <!--这是已经购买的结束-->\n" +
                "    <script>\n" +
                "        window.onload = function(){\n" +
                "            //获取所有的img图片，让图片的路径变成绝对路径，如果图片宽度小于350像素，保持原来大小。大于350变成屏幕宽度。点击后，显示图片绝对地址\n" +
                "            var root = document.getElementById('content');\n" +
                "            var img = root.getElementsByTagName('img');\n" +
                "            //获取全部的图片，放到arrimg数组里\n" +
                "            var arrimg= [];\n" +
                "            var text = 0;\n" +
                "            for (let i = 0; i < img.length; i++) {\n" +
                "                img[i].setAttribute('src','" + ApiUrls.helpOrHomeUrl() + "' + img[i].getAttribute(\"src\"));\n" +
                "                    if(img[i].getAttribute(\"width\")>350){\n" +
                "                        img[i].setAttribute('width', '100%');\n" +
                "                        img[i].setAttribute('height', 'auto');\n" +
                "                    }\n" +
                "                    img[i].onclick = function sendToAndroid() {\n" +
                "                        if(text==1){\n" +
                "                           arrimg.pop();\n" +
                "                        }\n" +
                "                        text = 1;\n" +
                "                        arrimg.push(img[i].getAttribute(\"src\"));\n" +
                "                        androidObject.send(arrimg);\n" +
                "                    }\n" +
                "            }\n" +
                "            for (var i = 0; i<img.length; i++){\n" +
                "                arrimg.push(img[i].getAttribute(\"src\"));\n" +
                "            }\n" +
                "        };\n" +
                "    </script>\n" +
                "    <script src=\"https://cdn.bootcss.com/jquery/3.4.1/jquery.js\"></script>\n" +
                "    <script>\n" +
                "        $(function(){\n" +
                "            $('br').after('<span>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</span>');\n" +
                "            $('p img').parent().next('br').css({\"display\":\"none\"}).next('span').css({\"display\":\"none\"});\n" +
                "            $('p img').parent().next('p:empty').css({\"display\":\"none\"}).next('br').css({\"display\":\"none\"}).next('span').css({\"display\":\"none\"});\n" +
                "        })\n" +
                "    </script>\n" +
                "  </body>\n" +
                "</html>";
    }

    /**
     * Public, so callers can request the preview directly. The stylesheet disables selection
     * everywhere except inside p elements, so snapshot text outside a paragraph can't be selected.
     * Each <br> in the snapshot is followed by the same two U+3000 spaces as the first line. The
     * button label repeats the character count, and no script runs on this page.
     */
    public static String buildUnpurchasedHtml(DDB0200 detail) {
        return  "<!DOCTYPE html>\n" +
                "<html>\n" +
                "  <head>\n" +
                "    <title>词条未购买</title>\n" +
                "    <meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">\n" +
                "    <link rel='stylesheet' href='file:///android_asset/css/base.css' />\n" +
                "  </head>\n" +
                "  <style>\n" +
                "    *{\n" +
                "        outline:none !important;\n" +
                "        user-select: none; \n" +
                "    }\n" +
                "    .dic-btn{\n" +
                "        border:1px solid #a18255;\n" +
                "        padding:8px 0px;\n" +
                "        width: 220px;\n" +
                "        text-align: center;\n" +
                "        border-radius:100px;\n" +
                "        color:#a18225;\n" +
                "        background-color:#faf7f0;\n" +
                "        margin-top:30px;\n" +
                "        margin-left:auto;\n" +
                "        margin-right:auto;\n" +
                "        display:block;\n" +
                "        -webkit-tap-highlight-color:transparent;\n" +
                "        outline:none;\n" +
                "        font-size: 15px;\n" +
                "    }\n" +
                "    .dic-images{\n" +
                "        margin-top:14px;\n" +
                "    }\n" +
                "    .dic-images .item{\n" +
                "        display:block;\n" +
                "        width:31%;\n" +
                "        margin-right:3.5%;\n" +
                "        height:75px;\n" +
                "        background-repeat:no-repeat;\n" +
                "        background-size:cover;\n" +
                "        background-position: center center;\n" +
                "    }\n" +
                "    .dic-images .item:last-of-type{\n" +
                "        margin-right:0%;\n" +
                "    }\n" +
                "    .dic-content{\n" +
                "        font-size:17px;\n" +
                "        line-height:200%;\n" +
                "        color:#4b453e;\n" +
                "    }\n" +
                "    .dic-content p{\n" +
                "       user-select: text; color: #333; line-height: 200%; letter-spacing: 1px;  font-size: 17px; margin: 10px 0;\n" +
                "    }\n" +
                "    .dic-content img{\n" +
                "        max-width: 300px;height: auto;\n" +
                "    }\n" +
                "  </style>\n" +
                "  <body>\n" +
                "    <!--这是没购买的-->\n" +
                "    <div class=\"max-w-500 ml-auto mr-auto\">\n" +
                "        <div class=\"pl-24 pr-24 pb-25 bg-white\">\n" +
                "            <div class=\"pt-15 pb-15 text-x24 font-bold\" style=\"letter-spacing:0.5px;line-height:32px;\" >\n" +
                "                " + escapeHtml(detail.getEntryName()) + "\n" +
                "            </div>\n" +
                "            <div class=\"h-1\" style=\"background-image: linear-gradient(90deg, #f9f9f9 0, #dbdbdb 49%, #f9f9f9 100%);background-position: 50% 50%;\"></div>\n" +
                "            <div class=\"mt-13 text-x14 flex justify-between\">\n" +
                "                <div class=\"pl-16\" style=\"background:url('file:///android_asset/css/icon_dict_chapters.png') left 1px top 3px no-repeat;background-size:8px;\">\n" +
                "                    <span style=\"color:#979694;\">章节:</span>\n" +
                "                    <span style=\"color:#5a0d0d;\"><a href=\"" + escapeHtml(buildChapterLink(detail)) + "\">" + escapeHtml(detail.getParentName()) + "</a></span>\n" +
                "                </div>\n" +
                "                <div style=\"color:#979694;\">\n" +
                "                    " + detail.getCharNum() + "字\n" +
                "                </div>\n" +
                "            </div>\n" +
                "            <div class=\"dic-content mt-15\">\n" +
                "                \u3000\u3000" + StringReplacer.replace(detail.getSnapshot(), "<br>", "<br>\u3000\u3000") + "\n" +
                "            </div>\n" +
                "            <div class=\"dic-images flex\">\n" +
                "                " + buildImagesHtml(detail) +
                "            </div>\n" +
                "            <a class=\"dic-btn\" href=\"" + escapeHtml(buildBuyLink(detail)) + "\" id=\"detail\">查看全部内容（" + detail.getCharNum() + "字）</a>\n" +
                "        </div> \n" +
                "    </div>\n" +
                "    <!--这是没购买的结束-->\n" +
                "  </body>\n" +
                "</html>";
    }

    /**
     * Returns one div per image, each drawn as a cover background. A null or empty list gives an
     * empty string and so an empty image row.
     */
    private static String buildImagesHtml(DDB0200 detail) {
        ArrayList<DDB0201> imgs = detail.getImages();
        StringBuilder sb = new StringBuilder();
        if (imgs != null && imgs.size() > 0) {
            // Capped at three to fit the CSS, which gives each item 31% width and a 3.5% right
            // margin except the last: 3 × 31 + 2 × 3.5 = 100%.
            int max = Math.min(imgs.size(), 3);
            for (int i = 0; i < max; i++) {
                sb.append("<div class=\"item\" style=\"background-image:url('");
                // The path is made a URL by ApiUrls.helpPathUrl and escaped, since it sits inside
                // the double-quoted style attribute.
                sb.append(escapeHtml(ApiUrls.helpPathUrl(imgs.get(i).getImagePath())));
                sb.append("')\"></div>\n");
            }
        }
        return sb.toString();
    }

    /**
     * Joins book id, book name, chapter code and chapter name into the app link, with values
     * appended as they are. Callers escape the whole link for href, so each & separator appears as
     * &amp; in markup and the browser reads it back as &.
     */
    private static String buildChapterLink(DDB0200 detail) {
        return  "client://wap.example/pay?router=SOT001" +
                "&Code=" + detail.getBookID() +
                "&Name=" + detail.getBookName() +
                "&ChapterCode=" + detail.getParentCode() +
                "&ChapterName=" + detail.getParentName();
    }

    private static String escapeHtml(Object value) {
        // String.valueOf turns null into the text "null", so a missing value shows that word
        // instead of throwing.
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Escapes the five characters that matter in HTML text and quoted attributes. Example:
            // a<b"c becomes a&lt;b&quot;c. Ampersand is escaped too, so already escaped input is
            // escaped again: &amp; becomes &amp;amp;.
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Same scheme as buildChapterLink, but with its own router value and only the book fields. Its
     * caller escapes it before placing it in href.
     */
    private static String buildBuyLink(DDB0200 detail) {
        return  "client://wap.example/pay?router=PAY001" +
                "&Code=" + detail.getBookID() +
                "&Name=" + detail.getBookName();
    }
}
