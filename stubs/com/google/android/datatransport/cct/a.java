// Stand-in for datatransport's CctTransportBackend under its R8 name (com.google.android.datatransport.cct.a),
// which the served transport-backend-cct 3.0.0 holds only under its own name, with its request and response
// package-private: a request to the CCT endpoint, the response, and the retry that follows a redirect.
package com.google.android.datatransport.cct;

import java.net.URL;

public final class a {
    /** A request: the URL it goes to, its body and API key (HttpRequest). */
    public static final class a_2 {
        public final URL url;
        public final Object requestBody;
        public final String apiKey;

        public a_2(URL url, Object requestBody, String apiKey) {
            this.url = url;
            this.requestBody = requestBody;
            this.apiKey = apiKey;
        }
    }

    /** A response: its HTTP code, the URL it redirects to, if any, and when to send next (HttpResponse). */
    public static final class b {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public b(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }

    /** The request to retry after response: the same one sent to the redirect URL, or null when there is none. */
    public static a_2 k(a_2 request, b response) {
        if (response.redirectUrl == null) {
            return null;
        }
        return new a_2(response.redirectUrl, request.requestBody, request.apiKey);
    }
}
