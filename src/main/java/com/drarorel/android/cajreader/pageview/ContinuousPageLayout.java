/*
 * Lays out a document's pages in one vertical column and works out which pages a given scroll
 * offset shows. layoutPages must run first. It picks the scale, fills each PageRect in
 * pv.pageRects with content coordinates, and sets contentSize, which is inherited from
 * LayoutStrategy. updateVisiblePages then reads those rects to set pv.mTopPage, pv.mLastPage and
 * pv.mCurPage, and collectPageInfos turns pages mTopPage through mLastPage into PageDisplayInfo
 * records. The two scroll methods turn a page number and an in-page offset into a view-sized
 * rectangle for the render view.
 */
package com.drarorel.android.cajreader.pageview;

import android.graphics.Point;
import android.graphics.Rect;

import com.drarorel.android.cajreader.LayoutStrategy;
import com.drarorel.android.cajreader.PageRender;

import java.util.List;

public class ContinuousPageLayout extends LayoutStrategy {
    @Override
    public void collectPageInfos(PageRender pv, Rect rect, List<PageDisplayInfo> result) {
        // Every method here returns at once when there are no pages.
        if (pv.mPageCount == 0) return;
        // mTopPage and mLastPage are 1-based and inclusive, so the 0-based index runs from
        // mTopPage - 1 to mLastPage - 1; with mTopPage 3 and mLastPage 5 it emits pages 3, 4 and
        // 5.
        for (int i = pv.mTopPage - 1; i < pv.mLastPage; ++i) {
            PageRect pr = pv.pageRects.get(i);
            PageDisplayInfo pi = new PageDisplayInfo();
            pi.spanCount = 1;
            pi.pageNumber = i + 1;
            // origin is the page's place in the content, while offset and bounds come from the
            // rect's own bounds, which layoutPages starts at 0, 0.
            pi.origin.y = pr.top;
            pi.origin.x = pr.left;
            pi.offset.y = pr.topLeft().y;
            pi.offset.x = pr.topLeft().x;
            pi.bounds.set(0, 0, pr.getWidth(), pr.getHeight());
            // These come from the content-space edges, which were truncated separately, so they
            // can differ by one pixel from the size of bounds.
            pi.width = pr.right - pr.left;
            pi.height = pr.bottom - pr.top;
            pi.scale = pr.scale;

            result.add(pi);
        }

    }

    /**
     * Computes its target exactly like scrollToPage and differs only in ending with
     * scrollRectToVisibleQuick.
     */
    @Override
    public void scrollToPageQuick(PageRender pv, int pageNumber, int left, int top) {
        if (pv.mPageCount == 0) return;
        // Page numbers are 1-based; pageRects is indexed with pageNumber - 1.
        if (pageNumber < 0 || pageNumber > pv.mPageCount) return;

        Rect contentBounds = pv.getBounds();
        PageRect pageRect = pv.pageRects.get(pageNumber - 1);
        int x, y;
        // Offsets of -1, -1 select the top of the page at the content's left edge.
        if (left == -1 && top == -1) { // top of the page
            x = 0;
            y = pageRect.top;
        } else { // given offset within the page
            Point topLeft = pageRect.topLeft();
            Point bottomRight = pageRect.bottomRight();
            x = topLeft.x + left;
            y = pageRect.top + top;
            // Keeps the view from running past the page's right edge; e.g. a 1000-wide page at
            // bounds 0, a 600-wide view and left 700 give x = 1000 - 600 = 400.
            if (x + contentBounds.width() > bottomRight.x + topLeft.x)
                x = bottomRight.x + topLeft.x - contentBounds.width();
            if (x < 0)
                x = 0;
            if (y < pageRect.top)
                y = pageRect.top;
            // A left offset of exactly zero puts x back at the content's left edge, overriding the
            // clamps above.
            if (left == 0)
                x = 0;
        }


        // whether same offset
        Point offset = pv.contentOffset();
        if (x == offset.x && y == offset.y) return;

        // The target is the view's own size placed at x, y, so that point becomes the view's
        // top-left corner.
        Rect newRect = new Rect(x, y, x + contentBounds.width(), y + contentBounds.height());
        pv.scrollRectToVisibleQuick(newRect);
    }

    @Override
    public void layoutPages(PageRender pv) {
        // under continuous view mode
        if (pv.mPageCount == 0) return;

        Rect contentBounds = pv.getBounds();

        // set new scale
        float ratio;
        // FITWIDTH divides the view width minus both side margins by mRMSPageWidth converted at
        // the device DPI. FITWIDTH2 uses twice the view width, and any other mode keeps pv.mScale.
        if (pv.ScaleMode == PageRender.PageScaleMode.FITWIDTH) {
            ratio = (contentBounds.width() - pv.PageMarge.width * 2) / convertUnit(pv.mRMSPageWidth, pv.deviceDPI, 7200.0F);
        } else if (pv.ScaleMode == PageRender.PageScaleMode.FITWIDTH2) {
            ratio = (contentBounds.width() * 2 - pv.PageMarge.width * 2) / convertUnit(pv.mRMSPageWidth, pv.deviceDPI, 7200.0F);
        } else {
            ratio = pv.mScale;
        }
        pv.setScale(ratio);

        pv.getScale();
        // Layout from here on uses the scale as read back through getScaleF after setScale, not
        // the ratio computed above.
        float scalef = pv.getScaleF();

        // get max page rect width first with horizontal marge
        float contentWidth = convertUnit(pv.mRMSPageWidth, scalef, 7200.0F);
        contentSize.width = (int) contentWidth;
        contentSize.height = 0;
        int extraWidth = pv.PageMarge.width * 2;
        // A page that does not fit beside both margins makes the content that much wider;
        // otherwise the content is exactly the view width. E.g. with a 1080 view and 20 per side,
        // a 1200 page gives 1240 and an 800 page gives 1080.
        if (contentSize.width >= contentBounds.width() - extraWidth) {
            contentSize.width += extraWidth;
        } else {
            contentSize.width = contentBounds.width();
        }

        // stack all pages vertically, centered horizontally
        for (int i = 0; i < pv.mPageCount; ++i) {
            PageSize size = pv.pageSizes.get(i);
            // Each page gets its own ratio of contentWidth to its width at device DPI, and that
            // ratio times the device DPI becomes its dpi, stored as pixelScale.
            float ratioForPage = contentWidth / convertUnit(size.width, pv.deviceDPI, 7200.0F);
            float dpi = pv.deviceDPI * ratioForPage;
            float w = convertUnit(size.width, dpi, 7200.0F);
            float h = convertUnit(size.height, dpi, 7200.0F);

            PageRect pr = pv.pageRects.get(i);

            // Centres the page horizontally; truncating left and left + w separately keeps right -
            // left within one pixel of w.
            float left = (contentSize.width - w) / 2.0F;
            pr.left = (int) left;
            pr.right = (int) (left + w);
            // Each page starts one vertical margin below the previous bottom, so the top edge and
            // every gap equal PageMarge.height; the bottom margin is added after the loop.
            pr.top = contentSize.height + pv.PageMarge.height;
            pr.bottom = (int) (pr.top + h);
            contentSize.height = pr.bottom;
            pr.setBounds(0, 0, w, h);
            pr.scale = ratioForPage;
            pr.pixelScale = dpi;
        }
        contentSize.height += pv.PageMarge.height;

        // Short content is shifted down by half the spare height and padded to the view height;
        // e.g. a 1800 view and 1000 of content move every page down 400.
        if (contentSize.height < contentBounds.height()) {
            // center the pages vertically in the remaining space
            int halfSpace = (contentBounds.height() - contentSize.height) / 2;
            for (int i = 0; i < pv.mPageCount; ++i) {
                PageRect pr = pv.pageRects.get(i);
                pr.top += halfSpace;
                pr.bottom += halfSpace;
            }
            contentSize.height = contentBounds.height();
        }
    }

    @Override
    public void updateVisiblePages(PageRender pv, int verticalOffset, int horizontalOffset) {
        if (pv.mPageCount == 0) return;
        Rect bounds = pv.getBounds();
        // An offset that would show past the content's bottom is pulled back to the last full
        // view.
        int bottomPos = bounds.height() + verticalOffset;
        if (bottomPos > contentSize.height) {
            verticalOffset = contentSize.height - bounds.height();
        }

        // get first and last visible pages
        int pageNumber = 0;
        PageRect pageRect = null;
        // 0 means no top page found yet; mLastPage ends as the last page whose top is not below
        // the view's bottom.
        pv.mTopPage = 0;
        for (pageNumber = 0; pageNumber < pv.mPageCount; ++pageNumber) {
            pageRect = pv.pageRects.get(pageNumber);
            if (pageRect.top > verticalOffset + bounds.height()) break;
            pv.mLastPage = pageNumber + 1;
            if (pv.mTopPage == 0) {

                int pageTop = pageRect.top;
                int pageBottom = pageRect.bottom;
                // The top page is the first one straddling the view's top edge or, failing that,
                // the first lying below that edge whose bottom is inside the view.
                if ((pageTop <= verticalOffset && pageBottom >= verticalOffset)
                        || ((pageBottom - verticalOffset) < bounds.height() && pageTop > verticalOffset)) {
                    pv.mTopPage = pageNumber + 1;
                }
            }
            if (pageRect.top > verticalOffset + bounds.height()) break;
        }
        // With no match, the top page becomes the last page the scan accepted, or page 1 when none
        // was.
        if (pv.mTopPage == 0) {
            if (pageNumber < 1) pv.mTopPage = 1;
            else pv.mTopPage = pageNumber;
        }

        // set current page
        pv.mCurPage = pv.mTopPage;

        // adjust bottom page
        if (pv.mLastPage >= 1 && pv.mLastPage <= pv.mPageCount)
            pageRect = pv.pageRects.get(pv.mLastPage - 1);
        // If the view's bottom passes the last page's bottom, the next page, when one exists, is
        // counted as visible too.
        if (pageRect != null && verticalOffset + bounds.height() > pageRect.bottom) {
            if ((pv.mLastPage + 1) <= pv.mPageCount)
                pv.mLastPage = pv.mLastPage + 1;
        }


        if (pv.mTopPage >= 1 && pv.mTopPage <= pv.mPageCount)
            pageRect = pv.pageRects.get(pv.mTopPage - 1);
        // When the top page starts at or above the view's top and the next page's top is less than
        // half a view below, the next page becomes current; e.g. a 1000 view, offset 5000 and next
        // top 5300 give mTopPage + 1.
        if (pageRect != null && pageRect.top - verticalOffset <= 0) {
            if (pv.mTopPage + 1 <= pv.mPageCount && pv.pageRects.get(pv.mTopPage).top - verticalOffset < bounds.height() / 2) {
                pv.mCurPage = pv.mTopPage + 1;
            }

        }
    }

    @Override
    public void scrollToPage(PageRender pv, int pageNumber, int left, int top) {
        if (pv.mPageCount == 0) return;
        if (pageNumber < 0 || pageNumber > pv.mPageCount) return;

        Rect contentBounds = pv.getBounds();
        PageRect pageRect = pv.pageRects.get(pageNumber - 1);
        int x, y;
        if (left == -1 && top == -1) { // top of the page
            x = 0;
            y = pageRect.top;
        } else { // given offset within the page
            Point topLeft = pageRect.topLeft();
            Point bottomRight = pageRect.bottomRight();
            x = topLeft.x + left;
            y = pageRect.top + top;
            if (x + contentBounds.width() > bottomRight.x + topLeft.x)
                x = bottomRight.x + topLeft.x - contentBounds.width();
            if (x < 0)
                x = 0;
            if (y < pageRect.top)
                y = pageRect.top;
            if (left == 0)
                x = 0;
        }


        // whether same offset
        Point offset = pv.contentOffset();
        if (x == offset.x && y == offset.y) return;

        Rect newRect = new Rect(x, y, x + contentBounds.width(), y + contentBounds.height());
        pv.scrollRectToVisible(newRect);
    }

}
