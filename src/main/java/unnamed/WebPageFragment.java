/*
 * Shows one web page in a fragment. onCreate runs first and takes the url from the "KEY_URL"
 * argument. onViewCreated then adjusts the toolbar and scroll view through ViewExtensions and
 * makes the toolbar's navigation click act as back. Last, it calls loadPage, which sets up the
 * WebView and loads the url. Within this class, loadPage is called only from onViewCreated, so the
 * view already exists when each lookup runs.
 */
package unnamed;

import com.calmelio.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.ComponentActivity;

import com.calmelio.android.ui.components.toolbar.ToolbarView;

public final class WebPageFragment extends BaseFragment {
    /**
     * Starts as the fallback address and is replaced in onCreate whenever the fragment has
     * arguments.
     */
    public String url;

    static {
        new Companion(null);
    }

    public WebPageFragment() {
        super(R.layout.fragment_web_view);
        this.url = "http://site.example";
    }

    /**
     * Looks the WebView up through getView before each step. Enabling JavaScript, DOM storage and
     * database storage and setting the client all happen before loadUrl, so the first load already
     * runs with them. A plain WebViewClient makes link navigation stay inside this WebView.
     */
    public final void loadPage(String url) {
        View view = getView();
        ((WebView) (view == null ? null : view.findViewById(ViewIds.webView))).getSettings().setJavaScriptEnabled(true);
        View view2 = getView();
        ((WebView) (view2 == null ? null : view2.findViewById(ViewIds.webView))).getSettings().setDomStorageEnabled(true);
        View view3 = getView();
        ((WebView) (view3 == null ? null : view3.findViewById(ViewIds.webView))).getSettings().setDatabaseEnabled(true);
        View view4 = getView();
        ((WebView) (view4 == null ? null : view4.findViewById(ViewIds.webView))).setWebViewClient(new WebViewClient());
        View view5 = getView();
        ((WebView) (view5 != null ? view5.findViewById(ViewIds.webView) : null)).loadUrl(url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // If the arguments exist but have no "KEY_URL", the same fallback address is used. If
            // there are no arguments at all, the field keeps its initial value.
            String string = arguments.getString("KEY_URL", "http://site.example");
            Intrinsics.checkNotNullExpressionValue(string, "getString(KEY_URL, \"http://site.example\")");
            this.url = string;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View view2 = getView();
        Object findViewById = view2 == null ? null : view2.findViewById(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "toolbar");
        ViewExtensions.applyTopInsets((View) findViewById);
        View view3 = getView();
        Object findViewById2 = view3 == null ? null : view3.findViewById(ViewIds.scrollView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "scrollView");
        ViewExtensions.applyBottomInsets((View) findViewById2);
        View view4 = getView();
        // Navigation click closes the screen via the activity's back handling
        final class NavigationClickHandler extends Lambda implements Function1 {
            /**
             * getActivity is null once the fragment is detached, and in that case the click does
             * nothing.
             */
            public final void onNavigationClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ComponentActivity activity = WebPageFragment.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }

            @Override
            public Object invoke(Object o) {
                onNavigationClick((View) o);
                return Unit.INSTANCE;
            }

            public NavigationClickHandler() {
                super(1);
            }
        }
        ((ToolbarView) (view4 != null ? view4.findViewById(ViewIds.toolbar) : null)).setOnNavigationClickListener(new NavigationClickHandler());
        // Loading comes last so that it uses the url set in onCreate, after the toolbar and insets
        // are in place.
        loadPage(this.url);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
