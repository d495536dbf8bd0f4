/*
 * Stand-in for PDFView of the AndroidPdfViewer library (com.github.barteksc), which no registry
 * this project reaches serves. It has the members the app calls and shows the document's pages,
 * one under the other, rendered with the platform's PdfRenderer.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;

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
            try (ParcelFileDescriptor fd = getContext().getContentResolver().openFileDescriptor(uri, "r");
                 PdfRenderer renderer = new PdfRenderer(fd)) {
                int width = getContext().getResources().getDisplayMetrics().widthPixels;
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    try (PdfRenderer.Page page = renderer.openPage(i)) {
                        Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(Color.WHITE);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        ImageView image = new ImageView(getContext());
                        image.setAdjustViewBounds(true);
                        image.setImageBitmap(bitmap);
                        addView(image);
                    }
                }
            } catch (IOException | RuntimeException e) {
                removeAllViews();
            }
        }
    }
}
