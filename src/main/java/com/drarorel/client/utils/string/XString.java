/*
 * Turns data into display text: WebView HTML pages from a HowNetBean's summary or full text, a
 * keyword line, summary text broken into paragraphs, readable byte sizes, and masked or labelled
 * account strings. Both page builders use the same inline-styled body (5px side padding, 24pt line
 * height, 14pt font) and start each paragraph with eight non-breaking spaces. isEmpty treats null
 * and blank text alike and is the emptiness test of the keyword, type-line and fallback helpers.
 */
package com.drarorel.client.utils.string;

import com.drarorel.client.model.HowNetBean;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class XString {

	public static final String EMPTY = "";

	public static String formatWebViewSummaryContent(HowNetBean howNetBean) {
		int rightPadding = 5;
		int leftPadding = 5;
		int lineHeightPt = 24;
		int textSizePt = 14;
		String start = "<html><head><meta http-equiv=\"Content-Type\" content=\"application/xhtml+xml; charset=UTF-8\" /><title></title></head><body style=\"Letter-spacing:0.5px;padding-left:"
				+ leftPadding
				+ "px;padding-right:"
				+ rightPadding
				+ "px;Line-height:"
				+ lineHeightPt
				+ "pt;font-size:"
				+ textSizePt
				+ "pt;word-wrap:break-word;word-break:break-all;\">";
		String end = "</body></html>";
		// The summary is always followed by "..." before the body and html tags close.
		start = start + "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
				+ howNetBean.getSummary() + "...";

		start = start + end;
		return start;
	}

	public static String formatWebViewFullTextContext(HowNetBean howNetBean) {
		int rightPadding = 5;
		int leftPadding = 5;
		int lineHeightPt = 24;
		int textSizePt = 14;
		String start = "<html><head><meta http-equiv=\"Content-Type\" content=\"application/xhtml+xml; charset=UTF-8\" /><title></title></head><body style=\"Letter-spacing:0.5px;padding-left:"
				+ leftPadding
				+ "px;padding-right:"
				+ rightPadding
				+ "px;Line-height:"
				+ lineHeightPt
				+ "pt;font-size:"
				+ textSizePt
				+ "pt;word-wrap:break-word;word-break:break-all;\">";
		String end = "</body></html>";
		// replaceAll takes a regex, hence the escaped "\$\$"; each "$$" in the full text becomes a
		// <p/> break plus a new eight-space indent.
		start = start
				+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"
				+ howNetBean.getFullText().replaceAll(
						"\\$\\$",
						"<p/>"
								+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");

		start = start + end;
		return start;
	}

	public static String formatHowNetKeyWords(String keyword) {
		String result = "";
		if (!XString.isEmpty(keyword)) {
			// Doubled separators are collapsed before splitting, so "a;;b" gives ["a","b"]; split
			// also drops trailing empties, so "a;b;" gives two keywords.
			keyword = keyword.replaceAll(";;", ";");
			String[] keywords = keyword.split(";");
			if (keywords != null && keywords.length > 0) {
				StringBuilder keywordsB = new StringBuilder("关键词：");
				for (int i = 0; i < keywords.length; i++) {
					keywordsB.append(keywords[i] + ";　");
				}
				result = keywordsB.toString();
			}
		}

		return result;
	}

	public static String formatWebViewSummarySection(String orgstr) {

		String compile = "。";
		// orgstr must not be null. Splitting on "。" drops trailing empty pieces; each kept piece
		// is trimmed and given back its "。", so the last one gains a period even if the input
		// lacked it: "A。B" gives "A。B。".
		String[] sat = orgstr.split(compile);

		int startIndex = 0;
		int length = sat.length;
		StringBuilder startsb = new StringBuilder();// 处理后的文本
		if (length > 0) {
			for (startIndex = 0; startIndex < length; startIndex++) {
				if (!sat[startIndex].equals("")) {// 输入的句子不为空
					String tmpstr = sat[startIndex].trim() + "。";// 将句子头尾的空格去掉，并且句末加上句号
					Pattern p = Pattern.compile(compile);
					Matcher m = p.matcher(tmpstr);// 获得一个匹配器
					if (startIndex < length - 1) {// 临界情况：如果是数组的最后一个成员，则不需要做后面的处理
						// Odd indexes (the 2nd, 4th, ... piece) get a paragraph break and indent
						// after their period unless last: "A。B。C。" gives "A。B。", a break, then
						// "C。", one paragraph per two sentences.
						if (startIndex % 2 == 1) { // 如果当前句号出现次数为偶数，句号后分段

							startsb.append(m.replaceAll(compile + "<p/>"
									+ "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"));
						} else {// 当前句号出现的次数为单数

							startsb.append(tmpstr); // 句号不需要再转回
						}
					} else {// 数组的最后一个成员
						startsb.append(tmpstr);
					}
				}
			}
		}

		return startsb.toString();
	}

	public static String formatDownloadSize(long downloadSize) {
		String sizeDescription;
		long kb = 1024;
		long mb = kb * 1024;
		long gb = mb * 1024;
		if (downloadSize < 0) {
			sizeDescription = "未知";
		} else if (downloadSize >= gb) {
			sizeDescription = String.format(Locale.getDefault(), "%.1f GB",
					(float) downloadSize / gb);
		} else if (downloadSize >= mb) {
			float f = (float) downloadSize / mb;
			// MB and KB drop decimals only above 100: 1536 bytes gives "1.5 KB", 150 MB gives "150
			// MB", exactly 100 MB gives "100.0 MB".
			sizeDescription = String.format(Locale.getDefault(),
					f > 100 ? "%.0f MB" : "%.1f MB", f);
		} else if (downloadSize >= kb) {
			float f = (float) downloadSize / kb;
			sizeDescription = String.format(Locale.getDefault(),
					f > 100 ? "%.0f KB" : "%.1f KB", f);
		} else {
			sizeDescription = String
					.format(Locale.getDefault(), "%d B", downloadSize);
		}
		return sizeDescription;
	}

	public static boolean isEmpty(String string) {
		if (string == null || string.trim().length() <= 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * The text itself, or fallback when it is empty (see isEmpty).
	 */
	public static String displayText(String text, String fallback) {
		return isEmpty(text) ? fallback : text;
	}

	/**
	 * A journal's type line: its period type and its subject, joined by " | " when both are given,
	 * e.g. "月刊 | 经济"; either alone when the other is empty.
	 */
	public static String formatTypeInfo(String periodType, String subject) {
		if (isEmpty(subject)) return isEmpty(periodType) ? EMPTY : periodType;
		if (isEmpty(periodType)) return subject;
		return periodType + " | " + subject;
	}

	/**
	 * The account line of the password-recovery screens, e.g. "账号：zhang".
	 */
	public static String formatName(String userName) {
		return "账号：" + (userName == null ? EMPTY : userName);
	}

	/**
	 * A phone number with its middle four digits hidden: "13812345678" gives "138****5678".
	 * Numbers shorter than eight characters are shown as they are.
	 */
	public static String formatPhone(String phone) {
		if (phone == null || phone.length() < 8) {
			return phone == null ? EMPTY : phone;
		}
		// Everything between the first three and last four characters becomes exactly four stars:
		// "12345678" gives "123****5678".
		return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
	}

	/**
	 * An e-mail address with the name part hidden after its first character:
	 * "zhang@example.com" gives "z****@example.com". Text without "@" is shown as it is.
	 */
	public static String formatEmail(String email) {
		int at = email == null ? -1 : email.indexOf('@');
		// at <= 0 covers both no "@" (-1) and "@" as the first character (0), which are returned
		// unchanged.
		if (at <= 0) {
			return email == null ? EMPTY : email;
		}
		return email.charAt(0) + "****" + email.substring(at);
	}

	/**
	 * The countdown of the send-code button, e.g. "59秒后重新发送".
	 */
	public static String formatCode(int seconds) {
		return seconds + "秒后重新发送";
	}

}
