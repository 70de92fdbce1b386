/*
 * Supplies pages rendered by PageRender to the Android print framework. onLayout reports the page
 * count, and onWrite draws each requested page's bitmap into a PrintedPdfDocument and writes it to
 * the destination descriptor. The document is rebuilt on every layout and is closed and set to
 * null after every write, so a later write rebuilds it from the attributes saved by the last
 * layout. The pages actually drawn are collected in printedPages and turned back into contiguous
 * ranges for the write callback.
 */
package com.drarorel.android.cajreader;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.pdf.PrintedPdfDocument;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class PdfPrintAdapter extends PrintDocumentAdapter 
{
    private PageRender pageRender;
    private PrintedPdfDocument pdfDocument;
    private PrintAttributes printAttributes;
    /**
     * Zero-based indices of pages drawn in the current onWrite, added in ascending order;
     * buildPageRanges relies on that order and empties the list.
     */
    private ArrayList<Integer> printedPages = new ArrayList<Integer>();

    private void drawPage(PdfDocument.Page page)
    {
    	Canvas canvas = page.getCanvas();
    	
        Paint paint = new Paint();
        
        // Print page numbers are zero-based, but getPageImage is called with a one-based number,
        // hence the +1.
        Bitmap bitmap = pageRender.getPageImage(1 + page.getInfo().getPageNumber());
        
        if (null != bitmap)
        {
            Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            Rect dest = page.getInfo().getContentRect();
        	
            Rect realDest = new Rect();

        	// Fits the width first and falls back to fitting the height. For example, a 1000x1500
        	// bitmap in a 500x700 content rect gives widthRatio 2 and pageHeight 750, which is too
        	// tall. The else branch then gives heightRatio about 2.14, pageWidth 466 and a
        	// horizontal offset of 17.
        	float widthRatio = (float)src.width() / dest.width();
        	int pageHeight = (int)(src.height() / widthRatio);
        	if (pageHeight <= dest.height())
        	{
        		// The page is narrow enough, so it spans the full width and is centred vertically.
        		realDest.set(0, (dest.height() - pageHeight) / 2, 
            		dest.width(),
            		(dest.height() - pageHeight) / 2 + pageHeight);
        	}
        	else
        	{
        		float heightRatio = (float)src.height() / dest.height();
        		int pageWidth = (int)(src.width() / heightRatio);
        		realDest.set((dest.width() - pageWidth) / 2,
        				0,
        				(dest.width() - pageWidth) / 2 + pageWidth,
        				dest.height());
        	}
        	
            canvas.drawBitmap(bitmap, src, realDest, paint);
        }
    }

    /**
     * Both ends are inclusive, so PageRange.ALL_PAGES, which spans 0 to Integer.MAX_VALUE, matches
     * every index.
     */
    private boolean isInRange(PageRange[] ranges, int pageNo)
    {
        for (PageRange range : ranges)
        {
            if ((pageNo >= range.getStart()) && (pageNo <= range.getEnd()))
                return true;
        }
        return false;
    }

    /**
     * currentNo holds the page expected next, and a gap closes the run as [start, currentNo-1].
     * For pages 0,1,2,5,6, currentNo reaches 3; at 5 it adds [0,2] and sets start 5 and currentNo
     * 6; at 6 it reaches 7; after the loop 7 differs from 5, so it adds [5,6]. The list must not
     * be empty, because get(0) would throw.
     */
    private PageRange[] buildPageRanges()
    {
        ArrayList<PageRange> ranges = new ArrayList<PageRange>();
        Integer currentNo = printedPages.get(0);
        Integer start = currentNo;
        for (Integer page : printedPages)
        {
            if (currentNo.intValue() != page.intValue())
            {
                ranges.add(new PageRange(start, currentNo - 1));
                currentNo = page + 1;
                start = page;
            }
            else currentNo ++;
        }
        
        if (currentNo.intValue() != start.intValue())
            ranges.add(new PageRange(start, currentNo - 1));
        
        PageRange[] pageRanges = new PageRange[ranges.size()];
        ranges.toArray(pageRanges);
        printedPages.clear();
        return pageRanges;
    }

    public PdfPrintAdapter(PageRender render)
    {
        pageRender = render;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
            CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras)
    {
        // The previous document is closed before a new one is built for the new attributes.
        if (pdfDocument != null)
            pdfDocument.close();
        printAttributes = newAttributes;
        pdfDocument = new PrintedPdfDocument(pageRender, newAttributes);
        
        if (cancellationSignal.isCanceled())
        {
            callback.onLayoutCancelled();
            return;
        }
        
        int pageCount = pageRender.getPageCount();
        if (pageCount > 0)
        {
            PrintDocumentInfo info = new PrintDocumentInfo.Builder(pageRender.getFileTitle())
                                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                                    .setPageCount(pageCount).build();
            // Passing true reports the layout as changed on every call.
            callback.onLayoutFinished(info, true);
            
        }
        else callback.onLayoutFailed("Page count calculation failed.");
    }

    @Override
    public void onWrite(PageRange[] pageRanges, ParcelFileDescriptor destination,
            CancellationSignal cancellationSignal, WriteResultCallback callback)
    {
        // Reset so that the ranges reported back describe only this write.
        printedPages.clear();
        for (int i = 0; i < pageRender.getPageCount(); i++)
        {
            // A document closed by an earlier write is built again from the last layout's
            // attributes.
            if (pdfDocument == null)
            {
                pdfDocument = new PrintedPdfDocument(pageRender, printAttributes);
            }
            
            if (isInRange(pageRanges, i))
            {
                printedPages.add(i);
                // The same zero-based index is used here that drawPage reads back through
                // getPageNumber.
                PdfDocument.Page page = pdfDocument.startPage(i);
                drawPage(page);
                pdfDocument.finishPage(page);
                
                // Cancellation is checked only after an in-range page has been drawn; the partial
                // document is discarded.
                if (cancellationSignal.isCanceled())
                {
                    callback.onWriteCancelled();
                    pdfDocument.close();
                    pdfDocument = null;
                    return;
                }
            }
        }

        try
        {
            pdfDocument.writeTo(new FileOutputStream(destination.getFileDescriptor()));
        }
        catch (IOException e)
        {
            callback.onWriteFailed(e.toString());
            return;
        }

        finally
        {
            // The finally block runs both after a successful write and after an IOException, so
            // the document is closed and set to null either way.
            pdfDocument.close();
            pdfDocument = null;
        }

        // buildPageRanges needs a non-empty list, so the finish callback is made only when a page
        // was drawn.
        if (printedPages.size() > 0)
        {
            callback.onWriteFinished(buildPageRanges());
        }
    }
}
