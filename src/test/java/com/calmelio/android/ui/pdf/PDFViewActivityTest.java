/*
 * Writes a two-page PDF to the cache directory and opens it in the PDF screen with an ACTION_VIEW
 * intent. It checks that there is one image per page and that each page is drawn with its content.
 * It also checks that an intent with no document finishes the screen at once. NATIVE graphics mode
 * is used so the page bitmaps hold real pixels that can be read back.
 */
package com.calmelio.android.ui.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calmelio.android.R;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The PDF screen shows the pages of a document handed to it to view, and closes at once without one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PDFViewActivityTest {

    @Test
    public void showsEachPageOfADocumentToView() throws Exception {
        // The cache directory belongs to the app, so the screen can read the file through a file
        // URI.
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "terms.pdf");
        try (PDDocument document = new PDDocument()) {
            PDPage first = new PDPage();
            document.addPage(first);
            // Fills a rectangle the size of the whole first page. No fill colour is set, so it is
            // drawn in the PDF default of black.
            try (PDPageContentStream content = new PDPageContentStream(document, first)) {
                content.addRect(0, 0, first.getMediaBox().getWidth(), first.getMediaBox().getHeight());
                content.fill();
            }
            // The second page gets no content, so it renders as blank white.
            document.addPage(new PDPage());
            document.save(pdf);
        }
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.fromFile(pdf));
        PDFViewActivity shown = Robolectric.buildActivity(PDFViewActivity.class, view).setup().get();
        assertFalse(shown.isFinishing());
        ViewGroup pages = shown.findViewById(R.id.pdfView);
        // One child view per page, so two pages give two children.
        assertEquals(2, pages.getChildCount());
        // Point (10, 10) lies inside the filled rectangle on page 0 and on empty paper on page 1.
        assertEquals(Color.BLACK, page(pages, 0).getPixel(10, 10));
        assertEquals(Color.WHITE, page(pages, 1).getPixel(10, 10));

        PDFViewActivity closed = Robolectric.buildActivity(PDFViewActivity.class, new Intent()).setup().get();
        // An intent with no data makes the screen finish during setup.
        assertTrue(closed.isFinishing());
    }

    /**
     * Each page child is an ImageView whose drawable is a BitmapDrawable, so its pixels can be
     * read.
     */
    private static Bitmap page(ViewGroup pages, int index) {
        return ((BitmapDrawable) ((ImageView) pages.getChildAt(index)).getDrawable()).getBitmap();
    }
}
