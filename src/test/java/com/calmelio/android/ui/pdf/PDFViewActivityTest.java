package com.calmelio.android.ui.pdf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.calmelio.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The PDF screen opens a document handed to it to view, and closes at once without one. */
@RunWith(RobolectricTestRunner.class)
public class PDFViewActivityTest {

    @Test
    public void opensOnlyForAViewIntent() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("file:///data/terms.pdf"));
        PDFViewActivity shown = Robolectric.buildActivity(PDFViewActivity.class, view).setup().get();
        assertFalse(shown.isFinishing());
        assertNotNull(shown.findViewById(R.id.pdfView));

        PDFViewActivity closed = Robolectric.buildActivity(PDFViewActivity.class, new Intent()).setup().get();
        assertTrue(closed.isFinishing());
    }
}
