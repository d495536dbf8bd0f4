/*
 * Shows a PDF from a view intent on an edge-to-edge screen with a toolbar whose navigation button
 * closes it. onCreate sets up the window and layout, wires the toolbar, loads the intent's URI or
 * finishes, then applies system insets.
 */
package com.calmelio.android.ui.pdf;

import com.calmelio.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.calmelio.android.ui.components.toolbar.ToolbarView;
import com.github.barteksc.pdfviewer.PDFView;

import unnamed.ViewExtensions;
import unnamed.ViewIds3;
import unnamed.WindowUtils;

public final class PDFViewActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        WindowUtils.setEdgeToEdge(window);
        setContentView(R.layout.activity_pdf_view);
        int toolbarId = ViewIds3.toolbar;
        // Wraps the close action as a one-argument function, the listener type ToolbarView takes;
        // invoke casts its argument to View and returns Unit.
        final class NavigationClickListener extends Lambda implements Function1 {
            public final void onClick(View it) {
                PDFViewActivity.this.finish();
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public NavigationClickListener() {
                super(1);
            }
        }
        ((ToolbarView) findViewById(toolbarId)).setOnNavigationClickListener(new NavigationClickListener());
        // Any other action, including none, finishes the activity; the inset calls below still run
        // because finish() does not return from onCreate.
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            ((PDFView) findViewById(ViewIds3.pdfView)).fromUri(getIntent().getData()).load();
        } else {
            finish();
        }
        // Insets are split three ways: side margins on the root, top on the toolbar and bottom on
        // the PDF view.
        LinearLayout llRoot = (LinearLayout) findViewById(ViewIds3.llRoot);
        ViewExtensions.applySideInsetsMargin(llRoot);
        ToolbarView toolbar = (ToolbarView) findViewById(toolbarId);
        ViewExtensions.applyTopInsets(toolbar);
        PDFView pdfView = (PDFView) findViewById(ViewIds3.pdfView);
        ViewExtensions.applyBottomInsets(pdfView);
    }
}
