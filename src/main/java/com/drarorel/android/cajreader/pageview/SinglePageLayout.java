/*
 * Lays out a PageRender's pages so that one page, or a two-page spread, is shown at a time, and
 * builds the draw list for the pages on screen. layoutPages sets the scale, the inherited szTotal
 * size and every entry of parent.pageRects. calcViewPage turns mCurPage into the
 * mTopPage..mLastPage range, and getViewPages reads that range together with pageRects and szTotal
 * to emit LayoutObjects. So layoutPages and calcViewPage must run before getViewPages. turnToPage
 * and turnToPageQuick change mCurPage and reset the scroll offset.
 */
package com.drarorel.android.cajreader.pageview;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;

import com.drarorel.android.cajreader.PageLayout;
import com.drarorel.android.cajreader.PageRender;

import java.util.List;

public class SinglePageLayout extends PageLayout
{
	@Override
	public void layoutPages(PageRender parent)
	{
		if (0 == parent.mPageCount)
			return;

		Rect rect = parent.getBounds();

		// 跨页显示
		if (parent.isDoublePage())
		{
			int i;
			float w, h;

			// Both fit modes take the smaller of a height-fit scale and a width-fit scale, both
			// based on the largest page. In FITWIDTH each page gets half the view width; FITWIDTH2
			// instead allows twice the view height and the full width.
			if (parent.ScaleMode == PageRender.PageScaleMode.FITWIDTH)
			{
				float scale = (rect.height() - 2 * parent.PageMarge.height)
						/ mulDiv(parent.mMaxPageHeight, parent.deviceDPI, 7200f);

				float scale1 = (rect.width() / 2 - 2 * parent.PageMarge.width)
						/ mulDiv(parent.mMaxPageWidth, parent.deviceDPI, 7200f);

				parent.setScale(Math.min(scale, scale1));
			} else if (parent.ScaleMode == PageRender.PageScaleMode.FITWIDTH2)
			{
				float scale = (rect.height() * 2 - 2 * parent.PageMarge.height)
						/ mulDiv(parent.mMaxPageHeight, parent.deviceDPI, 7200f);

				float scale1 = (rect.width() - 2 * parent.PageMarge.width)
						/ mulDiv(parent.mMaxPageWidth, parent.deviceDPI, 7200f);

				parent.setScale(Math.min(scale, scale1));
			}

			// w is one page slot's width and h its height, both taken from the largest page, so
			// every spread uses the same two equal slots side by side.
			w = mulDiv(parent.mMaxPageWidth, parent.getScaleF(), 7200f);
			h = (int) mulDiv(parent.mMaxPageHeight, parent.getScaleF(), 7200f);

			// use max width / max height
			szTotal.height = (int) h;
			h = (int) h;
			szTotal.width = (int) (w * 2);
			// A layout that would be narrower than the view inside its margins is widened to the
			// full view; otherwise the margins are added on both sides. Height follows the same
			// rule below.
			if (szTotal.width < rect.width() - 2 * parent.PageMarge.width)
			{
				szTotal.width = rect.width();
			} else
			{
				szTotal.width += 2 * parent.PageMarge.width;
			}

			if (szTotal.height < rect.height() - 2 * parent.PageMarge.height)
			{
				szTotal.height = rect.height();
			} else
			{
				szTotal.height += 2 * parent.PageMarge.height;
			}

			// Pages go in pairs (i, i+1); stopping at mPageCount - 1 keeps i + 1 in range. With 5
			// pages the pairs are (0,1) and (2,3), and the loop exits with i = 4 for the code
			// below.
			for (i = 0; i < parent.mPageCount - 1; i += 2)
			{
				PageSize size2 = parent.pageSizes.get(i);
				float w2, h2;
				w2 = mulDiv(size2.width, parent.getScaleF(), 7200f);
				h2 = mulDiv(size2.height, parent.getScaleF(), 7200f);
				// The left page is centred inside the first slot.
				float x = (w - w2) / 2;
				float y = (h - h2) / 2;
				PageRect box = parent.pageRects.get(i);
				box.setBounds(x, y, x + w2, y + h2);
				// top and bottom are reset to span the whole slot height, whatever the page's own
				// height.
				box.top = 0;
				box.bottom = (int) h;

				PageSize size1 = parent.pageSizes.get(i + 1);
				w2 = mulDiv(size1.width, parent.getScaleF(), 7200f);
				h2 = mulDiv(size1.height, parent.getScaleF(), 7200f);
				// The right page starts at the slot boundary x = w rather than being centred in
				// its slot.
				x = w;
				y = (h - h2) / 2;
				box = parent.pageRects.get(i + 1);
				box.setBounds(x, y, x + w2, y + h2);
				box.top = 0;
				box.bottom = (int) h;
			}

			// An odd page left over after the pairs is placed alone in the left slot.
			if (i < parent.mPageCount)
			{
				PageSize size1 = parent.pageSizes.get(i);
				float w1 = mulDiv(size1.width, parent.getScaleF(), 7200f);
				float h1 = mulDiv(size1.height, parent.getScaleF(), 7200f);
				float x = (w - w1) / 2;
				float y = (h - h1) / 2;
				PageRect box = parent.pageRects.get(i);
				box.setBounds(x, y, x + w1, y + h1);
				box.top = 0;
				box.bottom = (int) h;
			}

			return;
		}
		// 适合宽度
		else if (parent.ScaleMode == PageRender.PageScaleMode.FITWIDTH)
		{
			float scale = (rect.height() - 2 * parent.PageMarge.height)
					/ mulDiv(parent.mRMSPageHeight, parent.deviceDPI, 7200f);

			// In single-page mode FITWIDTH still takes the smaller of the two fits, so the
			// reference page fits the view both ways. FITWIDTH2 doubles both limits, and any other
			// mode keeps mScale.
			float scale1 = (rect.width() - 2 * parent.PageMarge.width)
					/ mulDiv(parent.mRMSPageWidth, parent.deviceDPI, 7200f);

			scale = Math.min(scale, scale1);

			parent.setScale(scale);
		} else if (parent.ScaleMode == PageRender.PageScaleMode.FITWIDTH2)
		{
			float scale = (rect.height() * 2 - 2 * parent.PageMarge.height)
					/ mulDiv(parent.mRMSPageHeight, parent.deviceDPI, 7200f);

			float scale1 = (rect.width() * 2 - 2 * parent.PageMarge.width)
					/ mulDiv(parent.mRMSPageWidth, parent.deviceDPI, 7200f);

			scale = Math.min(scale, scale1);

			parent.setScale(scale);
		} else
		{
			parent.setScale(parent.mScale);
		}
		parent.getScale();
		float scaleTemp = parent.getScaleF();
		szTotal.width = (int) mulDiv(parent.mRMSPageWidth, scaleTemp, 7200f);
		// w and h keep the reference page's scaled size from before margins or view widening are
		// applied. They act as the box that each page is fitted into below.
		float w = szTotal.width;
		szTotal.height = (int) mulDiv(parent.mRMSPageHeight, scaleTemp, 7200f);
		float h = szTotal.height;

		// 比较尺寸，设置布局大小
		if (szTotal.width < rect.width() - 2 * parent.PageMarge.width)
		{
			szTotal.width = rect.width();
		} else
		{
			szTotal.width += 2 * parent.PageMarge.width;
		}

		if (szTotal.height < rect.height() - 2 * parent.PageMarge.height)
		{
			szTotal.height = rect.height();
		} else
		{
			szTotal.height += 2 * parent.PageMarge.height;
		}

		int i;
		for (i = 0; i < parent.mPageCount; i++)
		{
			PageSize size = parent.pageSizes.get(i);
			// Each page gets its own scale, the smaller of the two ratios, so a page of any shape
			// fits inside the w by h box. It is then centred in szTotal, and both the relative
			// scale and the pixel scale are stored on its PageRect.
			float scaleHeight = h
					/ mulDiv(size.height, parent.deviceDPI, 7200f);
			float scaleWidth = w
					/ mulDiv(size.width, parent.deviceDPI, 7200f);
			scaleTemp = Math.min(scaleHeight, scaleWidth);
			float scaleF = scaleTemp * parent.deviceDPI;
			float pw = mulDiv(size.width, scaleF, 7200f);
			float ph = mulDiv(size.height, scaleF, 7200f);
			float y = (szTotal.height - ph) / 2;
			float x = (szTotal.width - pw) / 2;

			PageRect page = parent.pageRects.get(i);
			page.setBounds(0, 0, pw, ph);
			page.top = (int) y;
			page.bottom = (int) (y + ph);
			page.left = (int) x;
			page.right = (int) (x + pw);
			page.scale = scaleTemp;
			page.pixelScale = scaleF;
		}
	}

	@Override
	public void calcViewPage(PageRender parent, int w, int h)
	{
		if (0 == parent.mPageCount)
			return;
		// Page numbers here are 1-based, as getViewPages shows with its mTopPage - 1 index. In
		// double-page mode mLastPage becomes the following page unless mCurPage is already the
		// last page.
		parent.mTopPage = parent.mCurPage;
		parent.mLastPage = parent.mCurPage;
		if (parent.isDoublePage())
		{
			if (parent.mPageCount > parent.mLastPage)
			{
				parent.mLastPage++;
			}
		}
	}

	@Override
	public void getViewPages(PageRender parent, Rect rcClip, List<LayoutObject> vobjs)
	{
		float w, h;

		if (0 == parent.mPageCount)
			return;
		w = mulDiv(parent.mMaxPageWidth, parent.getScaleF(), 7200f);
		h = mulDiv(parent.mMaxPageHeight, parent.getScaleF(), 7200f);
		if (parent.isDoublePage())
		{
			Point ptOffset = new Point(0, 0);
			LayoutObject viewObject = null;
			// contentRect is one slot wide when only the top page is shown and two slots wide for
			// a full spread. In both cases it is offset as if two slots were centred in szTotal.
			if (parent.mLastPage == parent.mTopPage)
			{
				contentRect.left = (int) ((szTotal.width - w * 2) / 2);
				contentRect.top = (int) ((szTotal.height - h) / 2);
				contentRect.right = (int) (contentRect.left + w);
				contentRect.bottom = (int) (contentRect.top + h);
			} else
			{
				contentRect.left = (int) ((szTotal.width - w * 2) / 2);
				contentRect.top = (int) ((szTotal.height - h) / 2);
				contentRect.right = (int) (contentRect.left + w * 2);
				contentRect.bottom = (int) (contentRect.top + h);
			}
			// 顶页
			PageRect cpageBox = parent.pageRects.get(parent.mTopPage - 1);
			viewObject = new LayoutObject();
			viewObject.type = 1;
			viewObject.page = parent.mTopPage;
			viewObject.ptViewOrg.y = cpageBox.topLeft().y - ptOffset.y;
			viewObject.ptViewOrg.x = cpageBox.topLeft().x - ptOffset.x;
			viewObject.box.set(0, 0, cpageBox.getWidth() + 1, cpageBox.getHeight());
			viewObject.scale = parent.mScale;
			vobjs.add(viewObject);
			if (parent.mTopPage < parent.mLastPage)
			{
				cpageBox = parent.pageRects.get(parent.mLastPage - 1);
				viewObject = new LayoutObject();
				viewObject.type = 1;
				viewObject.page = parent.mLastPage;
				viewObject.ptViewOrg.y = cpageBox.topLeft().y - ptOffset.y;
				viewObject.ptViewOrg.x = cpageBox.topLeft().x - ptOffset.x;
				viewObject.box.set(cpageBox.left, 0, cpageBox.left + cpageBox.getWidth() + 1, cpageBox.getHeight());
				viewObject.scale = cpageBox.scale;
				vobjs.add(viewObject);
			}
		} else
		{
			// The range check allows 0 to mPageCount, and the list is then indexed with mCurPage -
			// 1.
			if ((parent.mCurPage < 0) || (parent.mCurPage > parent.mPageCount))
				return;
			LayoutObject viewObject = null;
			// 单页显示倾向于页面中心对齐，即如果页面的高度和宽度都超出了视图范围，则显示页面中心
			// 如果页面长度小于视图范围，则水平居中显示，同样处理宽度 目前只处理的长度
			PageRect page = parent.pageRects.get(parent.mCurPage - 1);
			viewObject = new LayoutObject();
			viewObject.type = 1;
			viewObject.page = parent.mCurPage;
			// ptViewOrg1 holds the page's centred position inside szTotal, while ptViewOrg holds
			// the origin of its own bounds.
			viewObject.ptViewOrg1.y = page.top;
			viewObject.ptViewOrg1.x = page.left;
			viewObject.ptViewOrg.y = page.bounds.top;
			viewObject.ptViewOrg.x = page.bounds.left;
			viewObject.box.set(0, 0, page.getWidth(), page.getHeight());
			viewObject.width = page.right - page.left;
			viewObject.height = page.bottom - page.top;
			viewObject.scale = page.scale;
			vobjs.add(viewObject);
		}
	}

	@Override
	public void turnToPage(PageRender parent, int nPage, int x, int y)
	{
		if (0 == parent.mPageCount)
			return;
		if ((nPage >= 0) && (nPage <= parent.mPageCount))
		{
			parent.mCurPage = nPage;
			if (parent.isDoublePage())
			{
				// Spreads begin on odd page numbers, so an even request moves back one. For
				// example, asking for page 4 shows pages 3 and 4.
				if ((nPage % 2) == 0)
				{
					parent.mCurPage = nPage - 1;
				}
			}
			int oldx = parent.getMyview().getScrollX();
			int oldy = parent.getMyview().getScrollY();
			// Scrolling returns to the origin for the new page. layoutTiledView is called only
			// when the view was already at 0,0 before the reset.
			parent.setContentOffset(0, 0);
			if (oldx == 0 && oldy == 0)
			{
				parent.getMyview().layoutTiledView();
			}
		}
	}

	@Override
	public void turnToPageQuick(PageRender parent, int nPage, int x, int y)
	{
		if (0 == parent.mPageCount)
			return;
		// Same page selection and scroll reset as turnToPage.
		if ((nPage >= 0) && (nPage <= parent.mPageCount))
		{
			parent.mCurPage = nPage;
			if (parent.isDoublePage())
			{
				if ((nPage % 2) == 0)
				{
					parent.mCurPage = nPage - 1;
				}
			}
			int oldx = parent.getMyview().getScrollX();
			int oldy = parent.getMyview().getScrollY();
			parent.setContentOffset(0, 0);
			if (oldx == 0 && oldy == 0)
			{
				parent.getMyview().layoutTiledView();
			}
		}
	}

	public static Point calPosition(PageRender parent, int x, int y)
	{
		if (0 == parent.mPageCount)
			return null;
		Point point = new Point(0, 0);
		PageSize size = parent.pageSizes.get(parent.mCurPage - 1);
		PageRect cpageBox = parent.pageRects.get(parent.mTopPage - 1);
		int w = cpageBox.right - cpageBox.left;
		int h = cpageBox.bottom - cpageBox.top;
		// point.x always stays 0. point.y is set only when y is above the middle of the top page's
		// rect. For example, with h = 1000 and y = 200 it becomes 300, and with y = 600 it stays
		// 0.
		if (h - y * 2 > 0)
		{
			point.y = h / 2 - y;
		}
		Log.d("single", "pos:" + point.x + ":" + point.y + " xy:" + x + ":" + y + " width:" + w + " h:" + h + "v:"
				+ parent.getMyview().getWidth() + " " + parent.getMyview().getHeight());
		return point;
	}
}
