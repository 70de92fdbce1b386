/*
 * Builds the JSON body of a lightweight search by subject and code with paging. newParams creates
 * an OrgLiteParams and fills it with a fixed list of 24 output columns. getParams serializes that
 * object. The nested class is only a carrier, and its private constructor lets only this helper
 * create it.
 */
package com.drarorel.client.utils.params;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.fastjson2.JSON;

@SuppressWarnings("WeakerAccess")
public class OrgLiteParamsHelper {
	/**
	 * Returns the JSON form of a freshly built parameter object, so each call yields an
	 * independent request body.
	 */
	public static String getParams(String subject, String code, int page, int rows) {
		return JSON.toJSONString(newParams(subject, code, page, rows));
	}

	/**
	 * Column order is fixed by the order of the add calls that follow. Only the abstract and
	 * full-text columns get a limit of 150; every other column gets 0.
	 */
	private static OrgLiteParams newParams(String subject, String code, int page, int rows) {
		OrgLiteParams params = new OrgLiteParams(subject, code, page, rows);
		// The constructor leaves columns null, so the list must be set before any getColumns().add
		// call, or that call would throw a NullPointerException.
		params.setColumns(new ArrayList<>());
		params.getColumns().add(new Column("文件名", "Code", 0));
		params.getColumns().add(new Column("题名", "Name", 0));
		params.getColumns().add(new Column("来源数据库", "Source", 0));
		params.getColumns().add(new Column("作者", "Author", 0));
		params.getColumns().add(new Column("中文刊名", "Periodical", 0));
		params.getColumns().add(new Column("拼音刊名", "PeriodicalCode", 0));
		params.getColumns().add(new Column("期", "Period", 0));
		params.getColumns().add(new Column("发表时间", "PublishDate", 0));
		params.getColumns().add(new Column("年", "Year", 0));
		params.getColumns().add(new Column("摘要", "Abstracts", 150));
		params.getColumns().add(new Column("全文", "FullText", 150));
		params.getColumns().add(new Column("下载频次", "DownloadCount", 0));
		params.getColumns().add(new Column("被引频次", "RefCount", 0));
		params.getColumns().add(new Column("SCI收录刊", "Sci", 0));
		params.getColumns().add(new Column("EI收录刊", "Ei", 0));
		params.getColumns().add(new Column("核心期刊", "Core", 0));
		params.getColumns().add(new Column("优先出版", "Priority", 0));
		params.getColumns().add(new Column("CSSCI期刊", "Cssci", 0));
		params.getColumns().add(new Column("标识", "Identity", 0));
		params.getColumns().add(new Column("CSCD期刊", "Cscd", 0));
		params.getColumns().add(new Column("学位授予单位", "Institutions", 0));
		params.getColumns().add(new Column("报纸中文名", "Newspaper", 0));
		params.getColumns().add(new Column("会议录名称", "Conference", 0));
		params.getColumns().add(new Column("文献状态", "ArticleStatus", 0));
		return params;
	}

	/**
	 * Carrier serialized by getParams; its getters expose subject, code, page, rows and columns to
	 * the JSON writer.
	 */
	@SuppressWarnings("WeakerAccess")
	static class OrgLiteParams {
		private String subject;
		private String code;
		private int page;
		private int rows;
		private List<Column> columns;

		public String getCode() {
			return code;
		}

		public List<Column> getColumns() {
			return columns;
		}

		public int getPage() {
			return page;
		}

		public int getRows() {
			return rows;
		}

		public String getSubject() {
			return subject;
		}

		public void setCode(String code) {
			this.code = code;
		}

		public void setColumns(List<Column> columns) {
			this.columns = columns;
		}

		public void setPage(int page) {
			this.page = page;
		}

		public void setRows(int rows) {
			this.rows = rows;
		}

		public void setSubject(String subject) {
			this.subject = subject;
		}

		/**
		 * Being private, this constructor can be called from the enclosing helper but cannot be
		 * used to build the object from outside that class.
		 */
		private OrgLiteParams(String subject, String code, int page, int rows) {
			this.subject = subject;
			this.code = code;
			this.page = page;
			this.rows = rows;
		}
	}
}
