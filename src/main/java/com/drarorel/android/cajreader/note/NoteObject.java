/*
 * Reads, writes and edits the reader's annotations, one object per highlight, bookmark, shape or
 * note, in an XML file nested as Package, Note-Package, NoteItems, Item. Loading parses the XML
 * with DOM, maps each Item's Type attribute to an int code, builds the matching object with
 * createNoteObject, and fills it through load, which runs loadProperty and then loadRect;
 * getNoteList can also group the results by page. Saving goes the other way: each object writes
 * its attributes and then its RC child rectangles. Stored rectangles are in a unit that PointtoDP
 * converts to display units, and the resize handles are hit-tested and drawn in those display
 * units.
 */
package com.drarorel.android.cajreader.note;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;

import com.drarorel.client.R;
import com.drarorel.android.cajreader.LayoutStrategy;
import com.drarorel.android.cajreader.ReaderDimens;
import com.drarorel.android.component.GeneralUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xmlpull.v1.XmlSerializer;

public class NoteObject {

	public static final int XOB_BOOKMARK = 0;

	public static final int XOB_HIGHLIGHT = 1;

	public static final int XOB_CROSSOUT = 2;

	public static final int XOB_UNDERLINE = 3;

	public static final int XOB_LINE = 4;

	public static final int XOB_NOTE = 5;

	public static final int XOB_CURVE = 7;

	public static final int XOB_RECTANGLE = 9;

	public static final int XOB_ELLIPSE = 10;

	public static final int XOB_UNKNOWN = -1;

	/**
	 * Converts a display value to the stored unit with LayoutStrategy.convert; PointtoDP passes
	 * the same two scales in the other order, and both cast the result to int, which truncates
	 * toward zero.
	 */
	public static int DPtoPoint(int point, float density) {
		return (int) (LayoutStrategy.convert(point, 7200.0F, density));
	}

	public static Point DPtoPoint(Point point, float density) {
		Point p = new Point();
		p.x = (int) (LayoutStrategy.convert(point.x, 7200.0F, density));
		p.y = (int) (LayoutStrategy.convert(point.y, 7200.0F, density));
		return p;
	}

	public static int PointtoDP(int point, float density) {
		return (int) (LayoutStrategy.convert(point, density, 7200.0F));
	}

	public static Point PointtoDP(Point point, float density) {
		Point p = new Point();
		p.x = (int) (LayoutStrategy.convert(point.x, density, 7200.0F));
		p.y = (int) (LayoutStrategy.convert(point.y, density, 7200.0F));
		return p;
	}

	public static Rect PointtoDP(Rect rect, float density) {
		Rect r = new Rect();
		r.left = (int) LayoutStrategy.convert(rect.left, density, 7200.0F);
		r.top = (int) LayoutStrategy.convert(rect.top, density, 7200.0F);
		r.right = (int) LayoutStrategy.convert(rect.right, density, 7200.0F);
		r.bottom = (int) LayoutStrategy.convert(rect.bottom, density, 7200.0F);
		return r;
	}

	/**
	 * Returns the page's set, creating and registering an empty one only when flag is true; with
	 * flag false a missing page gives null.
	 */
	private static PageNoteObjects getOrCreatePageNotes(
			SparseArray<PageNoteObjects> pageNotes, int pageNum, boolean flag) {
		PageNoteObjects pageNoteSet = pageNotes.get(pageNum);
		if (pageNoteSet == null && flag) {
			pageNoteSet = new PageNoteObjects(pageNum);
			pageNotes.put(pageNum, pageNoteSet);
		}
		return pageNoteSet;
	}

	/**
	 * The whole document goes to out; callers pass a StringWriter so that a failure here leaves no
	 * partial file on disk.
	 */
	private static void writeNoteDocument(List<NoteObject> noteList, Writer out) throws IOException {
		try {
			XmlSerializer serializer = Xml.newSerializer();

			serializer.setOutput(out);
			serializer.startDocument("UTF-8", Boolean.valueOf(true));

			serializer.startTag("", "Package");
			serializer.startTag("", "Note-Package");
			serializer.startTag("", "NoteItems");

			// NoteItems attributes must be written right after its start tag, before the first
			// Item child, or the serializer throws IllegalStateException.
			serializer.attribute("", "Unit", "PointsM");
			serializer.attribute("", "IsImport", "False");
			serializer.attribute("", "ReadOnly", "False");
			serializer.attribute("", "TextEncode1", "Unicode");
			serializer.attribute("", "Author", "Default");
			serializer.attribute("", "Version", "1.1");

			for (int i = 0; i < noteList.size(); i++) {
				serializer.startTag("", "Item");
				// save writes the Item's attributes and then its RC children, which is the order
				// the serializer requires.
				noteList.get(i).save(serializer);
				serializer.endTag("", "Item");
			}

			serializer.endTag("", "NoteItems");
			serializer.endTag("", "Note-Package");
			serializer.endTag("", "Package");

			serializer.endDocument();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			throw e;
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			throw e;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			throw e;
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * Returns null for any code without a case, including XOB_UNKNOWN and the unused values 6 and
	 * 8; callers treat null as an unsupported type.
	 */
	public static NoteObject createNoteObject(int noteType) {
		NoteObject noteObject = null;
		switch (noteType) {
		case XOB_HIGHLIGHT:
			noteObject = new RouteHandler(noteType, Color.YELLOW);
			break;

		case XOB_UNDERLINE:
			noteObject = new UnderlineObject(noteType, Color.RED);
			break;

		case XOB_CROSSOUT:
			noteObject = new PatentFastFragment(noteType, Color.BLUE);
			break;

		case XOB_BOOKMARK:
			noteObject = new Bookmark(noteType, Color.BLUE);
			break;

		case XOB_LINE:
			noteObject = new LineObject(noteType, Color.RED);
			break;

		case XOB_NOTE:
			noteObject = new AnnotationObject(noteType, Color.BLUE);
			break;

		case XOB_RECTANGLE:
			noteObject = new RectangleObject(noteType, Color.RED);
			break;

		case XOB_ELLIPSE:
			noteObject = new EllipseObject(noteType, Color.RED);
			break;

		case XOB_CURVE:
			noteObject = new CurveDrawer(noteType, Color.YELLOW);
			break;

		}

		return noteObject;
	}

	/**
	 * Appends every supported Item in the file to totalList and, when pageNotes is not null, also
	 * files each one under its page. A missing file or a parse error only logs, leaving both
	 * collections as they were.
	 */
	public static void getNoteList(File file, List<NoteObject> totalList,
			SparseArray<PageNoteObjects> pageNotes) {
		String filePath = file.getAbsolutePath();
		if (file.exists()) {
			Log.d("NoteObject", filePath + " exists");
			try {
				DocumentBuilder builder = null;
				DocumentBuilderFactory factory = DocumentBuilderFactory
						.newInstance();
				factory.setCoalescing(true);
				factory.setIgnoringElementContentWhitespace(true);
				builder = factory.newDocumentBuilder();

				Document doc = builder.parse(file);
				Element docElem = doc.getDocumentElement();
				// Only the first Note-Package element is read, and its first child must be
				// NoteItems, or the method returns without adding anything.
				NodeList list = docElem.getElementsByTagName("Note-Package");
				NodeList nodes = list.item(0).getChildNodes();

				if (nodes == null) {
					return;
				}

				Node temp = nodes.item(0);
				if (!temp.getNodeName().equals("NoteItems")) {
					return;
				}

				NodeList notelist = temp.getChildNodes();
				for (int i = 0; i < notelist.getLength(); i++) {
					temp = notelist.item(i);

					// Each Item child needs a Type attribute; getNamedItem returns null when it is
					// missing, and the next line would then throw.
					Node type = temp.getAttributes().getNamedItem("Type");
					NoteObject noteObject = null;
					int noteType = getNoteType(type.getNodeValue());
					noteObject = createNoteObject(noteType);
					// unsupported note types are skipped
					if (noteObject == null) {
						continue;
					}

					noteObject.load(temp);
					totalList.add(noteObject);

					if (pageNotes != null) {
						// Runs after load, because page is only known once the Page attribute has
						// been read.
						PageNoteObjects pageNoteSet = getOrCreatePageNotes(
								pageNotes, noteObject.page, true);
						pageNoteSet.addObject(noteObject);
					}
				}
			} catch (ParserConfigurationException e) {
				e.printStackTrace();
			} catch (SAXException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			Log.d("NoteObject", filePath + "not exists");
		}
	}

	/**
	 * Inverse of getTypeString; matching is exact and case-sensitive, so "highlight" gives
	 * XOB_UNKNOWN.
	 */
	public static int getNoteType(String string) {
		if (string.equals("Highlight")) {
			return XOB_HIGHLIGHT;
		} else if (string.equals("Underline")) {
			return XOB_UNDERLINE;
		} else if (string.equals("Crossout")) {
			return XOB_CROSSOUT;
		} else if (string.equals("Bookmark")) {
			return XOB_BOOKMARK;
		} else if (string.equals("Note")) {
			return XOB_NOTE;
		} else if (string.equals("Line")) {
			return XOB_LINE;
		} else if (string.equals("Rectangle")) {
			return XOB_RECTANGLE;
		} else if (string.equals("Ellipse")) {
			return XOB_ELLIPSE;
		} else if (string.equals("Curve")) {
			return XOB_CURVE;
		}
		return XOB_UNKNOWN;
	}

	/**
	 * Parses a stream whose root element is itself a single note, with no package wrapper. Returns
	 * null when the Type is unknown or parsing fails.
	 */
	public static NoteObject loadNote(InputStream input) {
		try {
			DocumentBuilder builder;
			DocumentBuilderFactory factory = DocumentBuilderFactory
					.newInstance();
			factory.setCoalescing(true);
			factory.setIgnoringElementContentWhitespace(true);
			builder = factory.newDocumentBuilder();

			Document doc = builder.parse(input);
			Element docElem = doc.getDocumentElement();
			Node temp = docElem;

			if (temp != null) {
				Node type = temp.getAttributes().getNamedItem("Type");
				NoteObject noteObject = null;
				int noteType = getNoteType(type.getNodeValue());
				noteObject = createNoteObject(noteType);
				if (noteObject != null) {
					noteObject.load(temp);
				}

				return noteObject;
			}
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Same walk as getNoteList, but reading from a stream and building no page index.
	 */
	public static void loadNoteList(List<NoteObject> totalList,
			InputStream input) {
		try {
			DocumentBuilder builder = null;
			DocumentBuilderFactory factory = DocumentBuilderFactory
					.newInstance();
			factory.setCoalescing(true);
			factory.setIgnoringElementContentWhitespace(true);
			builder = factory.newDocumentBuilder();

			Document doc = builder.parse(input);
			Element docElem = doc.getDocumentElement();
			NodeList list = docElem.getElementsByTagName("Note-Package");
			NodeList nodes = list.item(0).getChildNodes();

			if (nodes == null) {
				return;
			}

			Node temp = nodes.item(0);
			if (!temp.getNodeName().equals("NoteItems")) {
				return;
			}

			NodeList notelist = temp.getChildNodes();
			for (int i = 0; i < notelist.getLength(); i++) {
				temp = notelist.item(i);

				Node type = temp.getAttributes().getNamedItem("Type");
				NoteObject noteObject = null;
				int noteType = getNoteType(type.getNodeValue());
				noteObject = createNoteObject(noteType);
				// unsupported note types are skipped
				if (noteObject == null) {
					continue;
				}
				noteObject.load(temp);
				totalList.add(noteObject);
			}
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Static synchronized, so two saves through this method never interleave. The data is
	 * serialized in memory, written to a sibling ".tmp" file and then renamed over the target; if
	 * the rename fails, the IOException branch deletes the temp file and the old file stays.
	 */
	public static synchronized void saveNoteList(File file,
			List<NoteObject> noteList) {
		File tempFile = new File(file.getPath() + ".tmp");
		try {
			StringWriter buffer = new StringWriter();
			writeNoteDocument(noteList, buffer);
			FileOutputStream outputStream = new FileOutputStream(tempFile);
			// OutputStreamWriter here is given no charset, so it writes with the platform default.
			OutputStreamWriter writer = new OutputStreamWriter(outputStream);
			writer.write(buffer.toString());
			writer.close();
			outputStream.close();
			if (!tempFile.renameTo(file)) {
				throw new IOException("cannot replace " + file.getPath());
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
			tempFile.delete();
		}
	}

	protected String title;

	protected int color;

	protected int type;

	protected int page;

	protected String date;

	protected String desc;

	protected String author;

	private String syncTime;

	/**
	 * Attribute name used when saving; loadProperty reads the same name as a literal.
	 */
	protected final String syncTimeKey = "syncTime";

	protected String noteId;

	/**
	 * Rectangles in the stored unit; several code paths read only the first one, and those throw
	 * when the list is empty.
	 */
	protected List<Rect> rects = new ArrayList<Rect>();

	protected long modifyTime;

	protected long createTime;

	protected boolean selectable = false;

	protected boolean selected = false;

	/**
	 * Every new object gets a random 16-character id and equal create and modify times; load
	 * overwrites these with the file's values when the attributes are present.
	 */
	public NoteObject(int type, int color) {
		this.color = color;
		this.type = type;
		date = GeneralUtil.getTodayString();
		noteId = GeneralUtil.randomString(16);
		modifyTime = System.currentTimeMillis();
		createTime = modifyTime;
	}

	public void addRect(Rect rect) {
		rects.add(rect);
	}

	/**
	 * Union of all rectangles; with no rectangles it returns an empty Rect(0,0,0,0).
	 */
	public Rect bounds() {
		Rect bounds = new Rect();
		if (rects.size() > 0) {
			for (int i = 0; i < rects.size(); i++) {
				Rect r = rects.get(i);
				if (i == 0) {
					bounds.set(r);
				} else {
					bounds.union(r);
				}
			}
		}
		return bounds;
	}

	public boolean canSelect() {
		return selectable;
	}

	/**
	 * Does nothing here; the same goes for setCenterPoint.
	 */
	public void draw(Canvas canvas, Paint paint, Point centerPoint, float density) {
	}

	public int getColor() {
		return color;
	}

	public String getDate() {
		return date;
	}

	public String getDesc() {
		return desc;
	}

	public String getId() {
		return noteId;
	}

	public String getModifyDate() {
		return GeneralUtil.TimeLongToString(modifyTime);
	}

	public int getPage() {
		return page;
	}

	/**
	 * Returns the live list, so changes a caller makes to it change this note.
	 */
	public List<Rect> getRects() {
		return rects;
	}

	public String getSyncTime() {
		return syncTime;
	}

	public String getTitle() {
		return title;
	}

	public int getType() {
		return type;
	}

	/**
	 * Unknown codes give "", which saveProperty writes as Type="", and that note is then skipped
	 * on reload.
	 */
	public String getTypeString() {
		switch (type) {
		case XOB_HIGHLIGHT:
			return "Highlight";

		case XOB_UNDERLINE:
			return "Underline";

		case XOB_CROSSOUT:
			return "Crossout";

		case XOB_BOOKMARK:
			return "Bookmark";

		case XOB_NOTE:
			return "Note";

		case XOB_LINE:
			return "Line";

		case XOB_RECTANGLE:
			return "Rectangle";

		case XOB_ELLIPSE:
			return "Ellipse";

		case XOB_CURVE:
			return "Curve";
		}

		return "";
	}

	public int getTypeStringResId() {
		switch (type) {
		case XOB_HIGHLIGHT:
			return R.string.text_highlight;

		case XOB_UNDERLINE:
			return R.string.text_underline;

		case XOB_CROSSOUT:
			return R.string.text_strikethrough;

		case XOB_BOOKMARK:
			return R.string.text_bookmark;

		case XOB_NOTE:
			return R.string.text_note;

		case XOB_LINE:
			return R.string.text_line;

		case XOB_RECTANGLE:
			return R.string.text_rectangle;

		case XOB_ELLIPSE:
			return R.string.text_ellipse;

		case XOB_CURVE:
			return R.string.text_curve;
		}

		return R.string.text_empty;
	}

	/**
	 * Tests the union of all rectangles, not each one: with rects (0,0,10,10) and (20,0,30,10) the
	 * union is (0,0,30,10), so the point (15,5) in the gap still hits. Rect.contains excludes the
	 * right and bottom edges.
	 */
	public boolean hitTest(Point pt) {
		if (rects.size() > 0) {
			Rect bounds = null;
			for (int i = 0; i < rects.size(); i++) {
				Rect r = rects.get(i);
				if (bounds == null) {
					bounds = new Rect(r);
				} else {
					bounds.union(r);
				}
			}
			return bounds.contains(pt.x, pt.y);
		}
		return false;
	}

	public boolean isSelected() {
		return selected;
	}

	public void load(Node root) {
		loadProperty(root);
		loadRect(root);
	}

	/**
	 * Without a Page attribute this returns at once and every other attribute is ignored, leaving
	 * the constructor's defaults.
	 */
	public void loadProperty(Node root) {
		NamedNodeMap attributes = root.getAttributes();
		Node page = attributes.getNamedItem("Page");

		if (page == null) {
			return;
		}

		this.page = GeneralUtil.ParseInt(page.getNodeValue());
		page = attributes.getNamedItem("Author");
		if (page != null) {
			this.author = page.getNodeValue();
		}
		Node id = attributes.getNamedItem("id");
		if (id != null) {
			noteId = id.getNodeValue();
		}
		Node syncTime = attributes.getNamedItem("syncTime");
		if (syncTime != null) {
			setSyncTime(syncTime.getNodeValue());
		}

		Node value = attributes.getNamedItem("Color");
		if (value != null) {
			// The file holds hex RGB, and the OR forces full alpha: "ff0000" gives 0xffff0000. The
			// parse goes through a long so that the eight-digit value Integer.toHexString writes,
			// such as "ffff0000", does not overflow int.
			this.color = (int) Long.parseLong(value.getNodeValue(), 16)
					| 0xff000000;
		}

		value = attributes.getNamedItem("DescText");
		if (value != null) {
			// Title and DescText hold Base64 of UTF-16 bytes, the same encoding saveProperty uses;
			// Java's UTF-16 decoder reads the byte-order mark written on encoding.
			byte[] decoded = Base64.decode(value.getNodeValue(),
					Base64.DEFAULT);
			try {
				desc = new String(decoded, "UTF-16");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}

		value = attributes.getNamedItem("Title");
		if (value != null) {
			byte[] decoded = Base64.decode(value.getNodeValue(),
					Base64.DEFAULT);
			try {
				title = new String(decoded, "UTF-16");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}

		value = attributes.getNamedItem("Date");
		if (value != null) {
			date = value.getNodeValue();
		}

		value = attributes.getNamedItem("cdate");
		if (value != null) {
			// cdate and mdate are decimal milliseconds, matching the Long.toString(..., 10) used
			// on save; a non-numeric value throws NumberFormatException, which is not caught here.
			createTime = Long.parseLong(value.getNodeValue(), 10);
		}

		value = attributes.getNamedItem("mdate");
		if (value != null) {
			modifyTime = Long.parseLong(value.getNodeValue(), 10);
		}
	}

	/**
	 * Appends to the existing list without clearing it, so loading the same node twice duplicates
	 * every rectangle. Each RC child must have l, t, r and b, or getNamedItem returns null and the
	 * chained call throws.
	 */
	public void loadRect(Node root) {
		NodeList list = root.getChildNodes();
		if (list != null) {
			for (int i = 0; i < list.getLength(); i++) {
				Node temp = list.item(i);
				if (temp.getNodeName().equals("RC")) {
					NamedNodeMap attributes = temp.getAttributes();
					int l = GeneralUtil.ParseInt(attributes.getNamedItem("l")
							.getNodeValue());
					int t = GeneralUtil.ParseInt(attributes.getNamedItem("t")
							.getNodeValue());
					int r = GeneralUtil.ParseInt(attributes.getNamedItem("r")
							.getNodeValue());
					int b = GeneralUtil.ParseInt(attributes.getNamedItem("b")
							.getNodeValue());
					Rect rect = new Rect(l, t, r, b);
					rects.add(rect);
				}
			}
		}
	}

	/**
	 * hitType takes the codes returned by resizeBoxHitTest and changes only the first rectangle.
	 * Cases 0, 2 and 4 fall through to add the second edge of their corner; for example, code 0
	 * moves both left and top. Edges can cross, which sort undoes.
	 */
	public void moveOrResize(int hitType, int dx, int dy) {
		Rect rect = rects.get(0);
		switch (hitType) {
		case 8:
			rect.offset(dx, dy);
			break;

		case 0:
			rect.left += dx;
		case 1:
			rect.top += dy;
			break;

		case 2:
			rect.top += dy;
		case 3:
			rect.right += dx;
			break;

		case 4:
			rect.right += dx;
		case 5:
			rect.bottom += dy;
			break;

		case 6:
			rect.left += dx;
			rect.bottom += dy;
			break;

		case 7:
			rect.left += dx;
			break;
		}
	}

	/**
	 * Checks the handle squares first, clockwise from the top-left corner (0 to 7), then the body
	 * (8); -1 means a miss. Each square is 2*l wide and centred on a corner or edge midpoint of
	 * the first rectangle in display units. For example, with resizeBoxWidth 20 and rect
	 * (100,100,200,200), the point (105,95) lies in (90,90,110,110) and returns 0.
	 */
	public int resizeBoxHitTest(int x, int y, float density) {
		int l = ReaderDimens.resizeBoxWidth / 2;
		Rect rect = rects.get(0);
		rect = PointtoDP(rect, density);
		Rect r = new Rect();
		r.set(rect.left - l, rect.top - l, rect.left + l, rect.top + l);
		if (r.contains(x, y)) {
			return 0;
		}

		r.set(rect.centerX() - l, rect.top - l, rect.centerX() + l, rect.top + l);
		if (r.contains(x, y)) {
			return 1;
		}

		r.set(rect.right - l, rect.top - l, rect.right + l, rect.top + l);
		if (r.contains(x, y)) {
			return 2;
		}

		r.set(rect.right - l, rect.centerY() - l, rect.right + l, rect.centerY()
				+ l);
		if (r.contains(x, y)) {
			return 3;
		}

		r.set(rect.right - l, rect.bottom - l, rect.right + l, rect.bottom + l);
		if (r.contains(x, y)) {
			return 4;
		}

		r.set(rect.centerX() - l, rect.bottom - l, rect.centerX() + l,
				rect.bottom + l);
		if (r.contains(x, y)) {
			return 5;
		}

		r.set(rect.left - l, rect.bottom - l, rect.left + l, rect.bottom + l);
		if (r.contains(x, y)) {
			return 6;
		}

		r.set(rect.left - l, rect.centerY() - l, rect.left + l, rect.centerY()
				+ l);
		if (r.contains(x, y)) {
			return 7;
		}

		// Runs only after every handle has missed, so a touch near an edge that falls in both a
		// handle and the body counts as the handle.
		if (rect.contains(x, y)) {
			return 8;
		}

		return -1;
	}

	public void save(XmlSerializer serializer) {
		saveProperty(serializer);
		saveRect(serializer);
	}

	/**
	 * Must run before saveRect, since attributes cannot follow the RC child tags. Title and
	 * DescText are left out when they are null or empty.
	 */
	public void saveProperty(XmlSerializer serializer) {
		try {
			serializer.attribute("", "ReadOnly", "0");

			if (author != null) {
				serializer.attribute("", "Author", author);
			}

			if (noteId != null) {
				serializer.attribute("", "id", noteId);
			}

			if (getSyncTime() != null) {
				serializer.attribute("", syncTimeKey, getSyncTime());
			}

			serializer.attribute("", "acp", "936");
			serializer.attribute("", "Page", Integer.toString(page));
			serializer.attribute("", "Type", getTypeString());
			serializer.attribute("", "Date", date);

			serializer.attribute("", "cdate",
					Long.toString(createTime, 10));

			serializer.attribute("", "mdate",
					Long.toString(modifyTime, 10));

			serializer.attribute("", "Color", Integer.toHexString(color));
			if (!TextUtils.isEmpty(title)) {
				serializer.attribute("", "Title", Base64.encodeToString(title
						.getBytes("UTF-16"), Base64.DEFAULT));
			}
			if (!TextUtils.isEmpty(desc)) {
				serializer.attribute("", "DescText", Base64.encodeToString(desc
						.getBytes("UTF-16"), Base64.DEFAULT));
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			throw e;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			throw e;
		} catch (IOException e) {
			e.printStackTrace();
			// IOException is wrapped as IllegalStateException because this method declares no
			// checked exceptions.
			throw new IllegalStateException(e);
		}
	}

	public void setSyncTime(String syncTime) {
		this.syncTime = syncTime;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setSelected(boolean isSelected) {
		this.selected = isSelected;
	}

	public void setPage(int page) {
		this.page = page;
	}

	@Override
	public String toString() {
		return "NoteObject [SYNCTIME=" + syncTimeKey + ", color=" + color + ", type="
				+ type + ", page=" + page + ", date=" + date + ", desc="
				+ desc + ", author=" + author + ", id=" + noteId
				+ ", syncTime=" + getSyncTime() + ", " + "rects=" + rects
				+ ", canSelect=" + selectable + "]";
	}

	/**
	 * Writes one RC element per rectangle, in list order and in the stored unit, as loadRect
	 * expects.
	 */
	public void saveRect(XmlSerializer serializer) {
		try {
			for (int i = 0; i < rects.size(); i++) {
				// <RC l="..." t="..." r="..." b="..." />
				Rect rect = rects.get(i);
				serializer.startTag("", "RC");
				serializer.attribute("", "l", Integer.toString(rect.left));
				serializer.attribute("", "t", Integer.toString(rect.top));
				serializer.attribute("", "r", Integer.toString(rect.right));
				serializer.attribute("", "b", Integer.toString(rect.bottom));
				serializer.endTag("", "RC");
			}
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			throw e;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			throw e;
		} catch (IOException e) {
			e.printStackTrace();
			throw new IllegalStateException(e);
		}
	}

	public void setCenterPoint(int x, int y) {
	}

	/**
	 * Appends to the current rectangles rather than replacing them.
	 */
	public void setRects(List<Rect> rects) {
		this.rects.addAll(rects);
	}

	/**
	 * Rect.sort swaps crossed edges, so after a drag that leaves left=50 and right=40 the first
	 * rectangle becomes left=40 and right=50.
	 */
	public void sort() {
		Rect r = rects.get(0);
		r.sort();
	}

	/**
	 * Refreshes only the sync string and modifyTime; createTime is kept.
	 */
	public void update() {
		setSyncTime(GeneralUtil.getTodayStringTimeMillis());
		modifyTime = System.currentTimeMillis();
	}

	/**
	 * Draws only while selected, and it changes the caller's paint color, style and stroke width
	 * without restoring them. Corners use mark type 0, top and bottom midpoints type 2, and left
	 * and right midpoints type 1.
	 */
	protected void drawHandles(Canvas canvas, Paint paint, Rect rect) {
		if (selected) {
			paint.setColor(Color.BLUE);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(1);
			Path p = new Path();
			addHandleMarks(p, rect.left, rect.top, 0);
			addHandleMarks(p, rect.left, rect.bottom, 0);
			addHandleMarks(p, rect.right, rect.top, 0);
			addHandleMarks(p, rect.right, rect.bottom, 0);
			addHandleMarks(p, rect.centerX(), rect.top, 2);
			addHandleMarks(p, rect.centerX(), rect.bottom, 2);
			addHandleMarks(p, rect.left, rect.centerY(), 1);
			addHandleMarks(p, rect.right, rect.centerY(), 1);
			canvas.drawPath(p, paint);
		}
	}

	/**
	 * l is half the handle width and space a quarter of it, both by integer division: a width of
	 * 20 gives l=10 and space=5, and 15 gives l=7 and space=3.
	 */
	protected void addHandleMarks(Path path, int x, int y, int type) {
		int l = ReaderDimens.resizeBoxWidth / 2;

		int space = l / 2;
		// Draws an L-shaped bracket with arms of length space at each of the square's four
		// corners.
		if (type == 0) { // four corners
			path.moveTo(x - l, y - l);
			path.lineTo(x - l + space, y - l);

			path.moveTo(x - l, y - l);
			path.lineTo(x - l, y - l + space);

			path.moveTo(x + l, y - l);
			path.lineTo(x + l - space, y - l);

			path.moveTo(x + l, y - l);
			path.lineTo(x + l, y - l + space);

			path.moveTo(x + l, y + l);
			path.lineTo(x + l - space, y + l);

			path.moveTo(x + l, y + l);
			path.lineTo(x + l, y + l - space);

			path.moveTo(x - l, y + l);
			path.lineTo(x - l + space, y + l);

			path.moveTo(x - l, y + l);
			path.lineTo(x - l, y + l - space);
		} else if (type == 1) { // left, right
			// Draws full-height left and right sides, each with short horizontal arms at top and
			// bottom.
			path.moveTo(x - l, y - l);
			path.lineTo(x - l + space, y - l);

			path.moveTo(x - l, y - l);
			path.lineTo(x - l, y + l);
			path.lineTo(x - l + space, y + l);

			path.moveTo(x + l, y - l);
			path.lineTo(x + l - space, y - l);

			path.moveTo(x + l, y - l);
			path.lineTo(x + l, y + l);
			path.lineTo(x + l - space, y + l);
		} else if (type == 2) { // top or bottom
			// Draws full top and bottom edges with short vertical arms down from the top corners
			// and up from the bottom corners.
			path.moveTo(x - l, y - l);
			path.lineTo(x + l, y - l);
			path.lineTo(x + l, y - l + space);

			path.moveTo(x + l, y + l - space);
			path.lineTo(x + l, y + l);
			path.lineTo(x - l, y + l);
			path.lineTo(x - l, y + l - space);

			path.moveTo(x - l, y - l);
			path.lineTo(x - l, y - l + space);
		}
	}
}
