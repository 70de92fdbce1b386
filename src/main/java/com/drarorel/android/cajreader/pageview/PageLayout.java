/*
 * Lays out document pages for a PageRender, either one page at a time or as two-page spreads, and
 * reports which pages to draw. layoutPages picks the render scale from the scale mode, sizes the
 * inherited contentSize to at least the view bounds, and fills each PageRect. updateVisiblePages
 * and the scroll methods set the 1-based mCurPage, mTopPage and mLastPage. collectPageInfos reads
 * those numbers and the rects to emit PageDisplayInfo entries, indexing pageRects by page number
 * minus one, so the rects must already be laid out. Each method returns at once when mPageCount is
 * 0.
 */
package com.drarorel.android.cajreader.pageview;

import android.graphics.Point;
import android.graphics.Rect;

import com.drarorel.android.cajreader.LayoutStrategy;
import com.drarorel.android.cajreader.PageRender;

import java.util.List;

public class PageLayout extends LayoutStrategy
{

    /**
     * The scale is chosen first because the content size and every page rect below are computed at
     * getScaleF(). Outside the two fit modes, the spread branch keeps whatever scale is already
     * set, while the single-page branch reapplies mScale.
     */
    @Override
    public void layoutPages(PageRender pageRender)
    {
        if (pageRender.mPageCount == 0)
        {
            return;
        }
        Rect bounds = pageRender.getBounds();
        if (pageRender.isDoublePage())
        { // 双页
            if (pageRender.ScaleMode == PageRender.PageScaleMode.FITWIDTH)
            {
                // Fits the largest page into half the view width (one slot of the spread) and the
                // full height, each less two margins. The smaller ratio wins so neither side
                // overflows: a 1000x800 view with 10px margins gives 480 over the widest page and
                // 780 over the tallest.
                float hratio = (bounds.height() - 2 * pageRender.PageMarge.height)
                        / toPixels(pageRender.mMaxPageHeight, pageRender.deviceDPI, 7200f);
                float wratio = (bounds.width() / 2 - 2 * pageRender.PageMarge.width)
                        / toPixels(pageRender.mMaxPageWidth, pageRender.deviceDPI, 7200f);
                pageRender.setScale(Math.min(hratio, wratio));
            }
            else if (pageRender.ScaleMode == PageRender.PageScaleMode.FITWIDTH2)
            {
                // Same fit, but against twice the view height and the full view width per page, so
                // the spread can exceed the view and need scrolling.
                float hratio = (bounds.height() * 2 - 2 * pageRender.PageMarge.height)
                        / toPixels(pageRender.mMaxPageHeight, pageRender.deviceDPI, 7200f);
                float wratio = (bounds.width() - 2 * pageRender.PageMarge.width)
                        / toPixels(pageRender.mMaxPageWidth, pageRender.deviceDPI, 7200f);
                pageRender.setScale(Math.min(hratio, wratio));
            }

            float maxpageWidth = toPixels(pageRender.mMaxPageWidth, pageRender.getScaleF(), 7200f);
            // Content is two maximum-size cells wide and one cell tall at the chosen scale.
            float maxpageHeight = contentSize.height = (int) toPixels(pageRender.mMaxPageHeight, pageRender.getScaleF(), 7200f);
            contentSize.width = (int) (maxpageWidth * 2);

            // Content smaller than the bounds minus both margins is stretched to the bounds;
            // otherwise margins are added. With a 1000px wide view and 20px margins, 900 becomes
            // 1000 and 980 becomes 1020.
            contentSize.width = (contentSize.width < bounds.width() - 2 * pageRender.PageMarge.width) ? bounds
                    .width() : contentSize.width + 2 * pageRender.PageMarge.width;
            contentSize.height = (contentSize.height < bounds.height() - 2 * pageRender.PageMarge.height) ? bounds
                    .height() : contentSize.height + 2 * pageRender.PageMarge.height;

            int i = 0;
            // Pairs run over 0-based indexes 0-1, 2-3 and so on. Stopping below mPageCount - 1
            // guarantees that i + 1 exists and leaves i at the first unpaired index.
            for (i = 0; i < pageRender.mPageCount - 1; i += 2)
            {
                PageSize size = pageRender.pageSizes.get(i);
                float pagewidth = toPixels(size.width, pageRender.getScaleF(), 7200f);
                float pageheight = toPixels(size.height, pageRender.getScaleF(), 7200f);
                // The left page is centered inside a maxpageWidth by maxpageHeight cell.
                float xOffset = (maxpageWidth - pagewidth) / 2;
                float yOffset = (maxpageHeight - pageheight) / 2;
                PageRect pageRect = pageRender.pageRects.get(i);
                pageRect.setBounds(xOffset, yOffset, xOffset + pagewidth, yOffset + pageheight);
                // The rect's own top and bottom are then forced to span the full cell height,
                // apart from the centered values given to setBounds.
                pageRect.top = 0;
                pageRect.bottom = (int) maxpageHeight;

                // 第二页紧贴第一页右侧
                size = pageRender.pageSizes.get(i + 1);
                pagewidth = toPixels(size.width, pageRender.getScaleF(), 7200f);
                pageheight = toPixels(size.height, pageRender.getScaleF(), 7200f);
                // The right page starts exactly at the cell edge instead of being centered, so a
                // narrower page sits flush against the left cell and is only centered vertically.
                xOffset = maxpageWidth;
                yOffset = (maxpageHeight - pageheight) / 2;
                pageRect = pageRender.pageRects.get(i + 1);
                pageRect.setBounds(xOffset, yOffset, xOffset + pagewidth, yOffset + pageheight);
                pageRect.top = 0;
                pageRect.bottom = (int) maxpageHeight;

            }
            // With an odd count, the last page is laid out alone in the left cell. For 5 pages the
            // loop stops with i = 4, which is below 5; for 4 pages i ends at 4 and nothing
            // happens; for 1 page the loop never runs and i = 0.
            if (i < pageRender.mPageCount)
            {
                PageSize size = pageRender.pageSizes.get(i);
                float pagewidth = toPixels(size.width, pageRender.getScaleF(), 7200f);
                float pageheight = toPixels(size.height, pageRender.getScaleF(), 7200f);
                float xOffset = (maxpageWidth - pagewidth) / 2;
                float yOffset = (maxpageHeight - pageheight) / 2;
                PageRect pageRect = pageRender.pageRects.get(i);
                pageRect.setBounds(xOffset, yOffset, xOffset + pagewidth, yOffset + pageheight);
                pageRect.top = 0;
                pageRect.bottom = (int) maxpageHeight;
            }

        }
        else
        {// 单页
            if (pageRender.ScaleMode == PageRender.PageScaleMode.FITWIDTH)
            {
                // Single-page fit uses mRMSPageWidth and mRMSPageHeight instead of the maximum
                // page size, fitting that size into the view minus margins.
                float hratio = (bounds.height() - 2 * pageRender.PageMarge.height)
                        / toPixels(pageRender.mRMSPageHeight, pageRender.deviceDPI, 7200f);
                float wratio = (bounds.width() - 2 * pageRender.PageMarge.width)
                        / toPixels(pageRender.mRMSPageWidth, pageRender.deviceDPI, 7200f);
                pageRender.setScale(Math.min(hratio, wratio));
            }
            else if (pageRender.ScaleMode == PageRender.PageScaleMode.FITWIDTH2)
            {
                // Doubles both view dimensions, so the page can be shown at up to twice the fit
                // size.
                float hratio = (bounds.height() * 2 - 2 * pageRender.PageMarge.height)
                        / toPixels(pageRender.mRMSPageHeight, pageRender.deviceDPI, 7200f);
                float wratio = (bounds.width() * 2 - 2 * pageRender.PageMarge.width)
                        / toPixels(pageRender.mRMSPageWidth, pageRender.deviceDPI, 7200f);
                pageRender.setScale(Math.min(hratio, wratio));
            }
            else
            {
                pageRender.setScale(pageRender.mScale);
            }

            pageRender.getScale();

            // The content box is the reference page size at the chosen scale, grown to the view
            // bounds when smaller, as in the spread branch.
            float maxpageWidth = contentSize.width = (int) toPixels(pageRender.mRMSPageWidth, pageRender.getScaleF(), 7200f);
            float maxpageHeight = contentSize.height = (int) toPixels(pageRender.mRMSPageHeight, pageRender.getScaleF(), 7200f);

            contentSize.width = (contentSize.width < bounds.width() - 2 * pageRender.PageMarge.width) ? bounds.width()
                    : contentSize.width + 2 * pageRender.PageMarge.width;
            contentSize.height = (contentSize.height < bounds.height() - 2 * pageRender.PageMarge.height) ? bounds
                    .height() : contentSize.height + 2 * pageRender.PageMarge.height;

            for (int i = 0; i < pageRender.mPageCount; i++)
            {
                PageSize size = pageRender.pageSizes.get(i);
                // tmpratio is how much each page must grow or shrink from its device-DPI size to
                // fit the reference box while keeping its aspect. For example, a 1200x800 box and
                // a 600x500 page give min(2, 1.6) = 1.6, so the page is drawn at deviceDPI * 1.6.
                float tmpratio = Math.min(maxpageHeight / toPixels(size.height, pageRender.deviceDPI, 7200f), maxpageWidth
                        / toPixels(size.width, pageRender.deviceDPI, 7200f));
                float scale = pageRender.deviceDPI * tmpratio;
                float pagewidth = toPixels(size.width, scale, 7200f);
                float pageheight = toPixels(size.height, scale, 7200f);
                // The page is centered in the whole content area rather than in the reference box,
                // so extra view space is split evenly on both sides.
                float xOffset = (contentSize.width - pagewidth) / 2;
                float yOffset = (contentSize.height - pageheight) / 2;
                PageRect pageRect = pageRender.pageRects.get(i);
                // setBounds gets the page size at 0,0, while top, left, right and bottom receive
                // the centered position that collectPageInfos later uses as the page origin.
                pageRect.setBounds(0, 0, pagewidth, pageheight);
                pageRect.top = (int) yOffset;
                pageRect.bottom = (int) (yOffset + pageheight);
                pageRect.left = (int) xOffset;
                pageRect.right = (int) (xOffset + pagewidth);

                // Both scales are stored per page because pages of different sizes get different
                // ratios; collectPageInfos passes scale on as the display scale.
                pageRect.scale = tmpratio;
                pageRect.pixelScale = scale;
            }
        }
    }

   

    @Override
    public void updateVisiblePages(PageRender pageRender, int width, int height)
    {
        if (pageRender.mPageCount == 0)
            return;
        // A spread starts at mCurPage. When only one page is in range, mTopPage equals mLastPage,
        // which collectPageInfos treats as a lone page.
        pageRender.mTopPage = pageRender.mCurPage;
        pageRender.mLastPage = pageRender.mCurPage;
        if (pageRender.isDoublePage())
        {
            // The spread takes the next page only when one exists, so at the last page of an odd
            // count mLastPage stays equal to mTopPage.
            if (pageRender.mPageCount > pageRender.mLastPage)
            {
                pageRender.mLastPage++;
            }
        }
    }

    @Override
    public void scrollToPage(PageRender pageRender, int page, int width, int height)
    {
        if (pageRender.mPageCount == 0)
            return;
        // Out-of-range pages are ignored and leave mCurPage unchanged.
        if (page >= 1 && page <= pageRender.mPageCount)
        {
            pageRender.mCurPage = page;

            // Spreads start on odd 1-based pages, so an even page is shown with its predecessor:
            // asking for page 4 makes mCurPage 3, showing pages 3 and 4.
            if (pageRender.isDoublePage() && (page % 2 == 0))
            {
                pageRender.mCurPage = page - 1;
            }
            // The scroll position is read before the reset so that a view already at the origin
            // can be detected and handled by calling layoutTiledView directly.
            int oriX = pageRender.getMyview().getScrollX();
            int oriY = pageRender.getMyview().getScrollY();

            pageRender.setContentOffset(0, 0);

            if (oriX == 0 && oriY == 0)
            {
                pageRender.getMyview().layoutTiledView();
            }
        }
    }

    @Override
    public void collectPageInfos(PageRender pageRender, Rect bounds, List<PageDisplayInfo> visiblePages)
    {
        if (pageRender.mPageCount == 0)
            return;
        // Cell size at the current scale, matching the cells used in layoutPages.
        float maxpageWidth = toPixels(pageRender.mMaxPageWidth, pageRender.getScaleF(), 7200f);
        float maxpageHeight = toPixels(pageRender.mMaxPageHeight, pageRender.getScaleF(), 7200f);
        PageDisplayInfo pageView = null;
        PageRect pageRect = null;
        if (pageRender.isDoublePage())
        {
            Point offset = new Point(0, 0);
            // pageBounds.left comes out the same for a lone page and for a pair; only the width
            // differs, one cell for a lone page and two for a pair, so a lone page fills the left
            // half of the spread area.
            if (pageRender.mLastPage == pageRender.mTopPage)
            {
                 pageBounds.left = (int) ((contentSize.width - maxpageWidth * 2) / 2f);
            }
            else
            {
                 maxpageWidth *= 2;
                 pageBounds.left = (int) ((contentSize.width - maxpageWidth) / 2f);
            }
             pageBounds.top = (int) ((contentSize.height - maxpageHeight) / 2f);
             pageBounds.right = (int) (pageBounds.left + maxpageWidth);
             pageBounds.bottom = (int) (pageBounds.top + maxpageHeight);

            // Page numbers are 1-based while pageRects is 0-based, hence the minus one.
            PageRect rightPage = pageRender.pageRects.get(pageRender.mTopPage - 1);
            pageView = new PageDisplayInfo();
            pageView.spanCount = 1;
            pageView.pageNumber = pageRender.mTopPage;
            pageView.offset.y = rightPage.topLeft().y - offset.y;
            pageView.offset.x = rightPage.topLeft().x - offset.x;
            pageView.bounds.set(0, 0, rightPage.getWidth() + 1, rightPage.getHeight());
            pageView.scale = pageRender.mScale;
            visiblePages.add(pageView);

            // A lone page, where mTopPage equals mLastPage, stops after the first entry.
            if (pageRender.mTopPage >= pageRender.mLastPage)
            {
                return;
            }
            pageRect = pageRender.pageRects.get(pageRender.mLastPage - 1);
            pageView = new PageDisplayInfo();
            pageView.spanCount = 1;
            pageView.pageNumber = pageRender.mLastPage;
            pageView.offset.y = pageRect.topLeft().y - offset.y;
            pageView.offset.x = pageRect.topLeft().x - offset.x;
            // Unlike the first entry, these bounds start at the rect's left coordinate rather than
            // at 0.
            pageView.bounds.set(pageRect.left, 0, pageRect.left + pageRect.getWidth() + 1, pageRect.getHeight());

            pageView.scale = pageRender.mScale;
            visiblePages.add(pageView);
        }
        else
        {
            // In single-page mode only mCurPage is drawn, and a number outside 1..mPageCount adds
            // nothing.
            if (pageRender.mCurPage < 1 || pageRender.mCurPage > pageRender.mPageCount)
            {
                return;
            }

            pageRect = pageRender.pageRects.get(pageRender.mCurPage - 1);
            pageView = new PageDisplayInfo();
            pageView.spanCount = 1;
            pageView.pageNumber = pageRender.mCurPage;
            // origin carries the page's centered position in the content, offset the corner of the
            // rect's bounds, and scale the per-page ratio from layoutPages rather than the global
            // mScale.
            pageView.origin.y = pageRect.top;
            pageView.origin.x = pageRect.left;
            pageView.offset.y = pageRect.bounds.top;
            pageView.offset.x = pageRect.bounds.left;
            pageView.bounds.set(0, 0, pageRect.getWidth(), pageRect.getHeight());
            pageView.scale = pageRect.scale;
            pageView.width = pageRect.right - pageRect.left;
            pageView.height = pageRect.bottom - pageRect.top;
            visiblePages.add(pageView);
        }
    }

    /**
     * Same steps as scrollToPage.
     */
    @Override
    public void scrollToPageQuick(PageRender pageRender, int page, int width, int height)
    {
        if (pageRender.mPageCount == 0)
            return;
        // Out-of-range page numbers are ignored here too.
        if (page >= 1 && page <= pageRender.mPageCount)
        {
            pageRender.mCurPage = page;

            if (pageRender.isDoublePage() && (page % 2 == 0))
            {
                pageRender.mCurPage = page - 1;
            }
            int oriX = pageRender.getMyview().getScrollX();
            int oriY = pageRender.getMyview().getScrollY();

            pageRender.setContentOffset(0, 0);

            if (oriX == 0 && oriY == 0)
            {
                pageRender.getMyview().layoutTiledView();
            }
        }
    }
}
