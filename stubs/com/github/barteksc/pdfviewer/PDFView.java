/*
 * Stand-in for PDFView of the AndroidPdfViewer library (com.github.barteksc): the original is not
 * served, and its served fork's native Pdfium does not load under Robolectric (see README). It has the members the app calls and shows the document's pages,
 * one under the other, rendered with PdfBox-Android (pure Java, so it draws under Robolectric too).
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends LinearLayout {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    public final class Configurator {
        private final Uri uri;

        private Configurator(Uri uri) {
            this.uri = uri;
        }

        /** Shows the pages; a document that cannot be read leaves the view empty. */
        public void load() {
            removeAllViews();
            PDFBoxResourceLoader.init(getContext());
            try (InputStream in = getContext().getContentResolver().openInputStream(uri);
                 PDDocument document = PDDocument.load(in)) {
                PDFRenderer renderer = new PDFRenderer(document);
                // Renders every page on the calling thread, unlike the library, which decodes in a
                // background task.
                for (int i = 0; i < document.getNumberOfPages(); i++) {
                    Bitmap bitmap = renderer.renderImage(i);
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    addView(image);
                }
            } catch (IOException | RuntimeException e) {
                removeAllViews();
            }
        }
    }
}
