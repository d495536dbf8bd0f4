/*
 * Shows card details as an HTML page inside a list row. The constructor null-checks its arguments,
 * inflates a layout whose root is later cast to WebView, and keeps the API, session and JavaScript
 * bridge. loadCardDetails then configures that WebView, picks the adult or kid card-details call,
 * and loads the URL that WebClient derives from the call, sending session headers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.calmelio.android.R;
import com.calmelio.android.api.Api;
import com.calmelio.android.api.model.Session;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class CardBasicInfoHolder extends CardDetailsAdapter.CardViewHolder {

    public final Api api;
    public final Session session;
    public final CardDetailsAdapter.CardJsBridge jsInteractor;

    /**
     * The fields are assigned only after super returns, because the view must exist first; the
     * null checks and inflation happen inside inflateView.
     */
    public CardBasicInfoHolder(ViewGroup parent, Api api, Session session, CardDetailsAdapter.CardJsBridge jsInteractor) {
        super(inflateView(parent, api, session, jsInteractor));
        this.api = api;
        this.session = session;
        this.jsInteractor = jsInteractor;
    }

    /**
     * Static so that it can run inside the super(...) argument before any field exists; passing
     * false inflates against parent's layout params without attaching the view.
     */
    private static View inflateView(ViewGroup parent, Api api, Session session, CardDetailsAdapter.CardJsBridge jsInteractor) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(jsInteractor, "jsInteractor");

        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_details_basic_info_html, parent, false);
    }

    /**
     * Each call reconfigures the same WebView and starts a fresh load; ucid and cardId must be
     * non-null.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void loadCardDetails(String ucid, String cardId, boolean forKid) {
        Intrinsics.checkNotNullParameter(ucid, "ucid");
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        // Relies on the inflated layout's root being a WebView; any other root throws
        // ClassCastException here.
        final WebView webView = (WebView) itemView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowContentAccess(true);
        WebViewSetup.configure(webView);

        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebClient(new PageLoadListener(), null));
        // Page scripts reach the bridge as the global object pfcClient.
        webView.addJavascriptInterface(jsInteractor, "pfcClient");

        // The call is only handed to WebClient.urlOf below; forKid chooses the kid variant of the
        // endpoint.
        retrofit2.Call<String> call = forKid
                ? api.getMarqetaCardDetailsForKid(cardId, ucid)
                : api.getMarqetaCardDetails(cardId, ucid);

        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Content-Type", "text/html");
        // The session id goes out as a bearer token, and each load gets a fresh random request id.
        headers.put("Authorization", "Bearer " + session.getTurnpikeSessionId());
        headers.put("User-Agent", "Android/11.0.2");
        headers.put(RequestHeaders.companion.getRequestIdHeader(), UUID.randomUUID().toString());

        webView.loadUrl(WebClient.urlOf(call), headers);
    }


}
