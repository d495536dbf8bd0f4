// Stand-in for Firebase ML's R8-renamed copy of google-http-client's GenericUrl
// (com.google.android.gms.internal.firebase_ml.x0), which no served artifact holds under that name (the served
// GenericUrl's query writer is package-private): a URL whose path can be replaced, and the query writer.
package com.google.android.gms.internal.firebase_ml;

import com.google.api.client.util.Data;
import com.google.api.client.util.escape.CharEscapers;

import java.net.URI;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class x0 {
    private final String scheme;
    private final String userInfo;
    private final String host;
    private final int port;
    private String rawPath;
    private final String rawQuery;
    private final String fragment;

    public x0(String url) {
        URI uri = URI.create(url);
        this.scheme = uri.getScheme();
        this.userInfo = uri.getRawUserInfo();
        this.host = uri.getHost();
        this.port = uri.getPort();
        this.rawPath = uri.getRawPath();
        this.rawQuery = uri.getRawQuery();
        this.fragment = uri.getRawFragment();
    }

    /** Replaces the path; null leaves none (setRawPath). */
    public final void k(String rawPath) {
        this.rawPath = rawPath;
    }

    /** The URL (build). */
    public final String i() {
        StringBuilder url = new StringBuilder(scheme).append("://");
        if (userInfo != null) {
            url.append(userInfo).append('@');
        }
        // A missing host writes the text null here; GenericUrl's build throws NullPointerException
        // instead.
        url.append(host);
        if (port != -1) {
            url.append(':').append(port);
        }
        if (rawPath != null) {
            url.append(rawPath);
        }
        if (rawQuery != null) {
            url.append('?').append(rawQuery);
        }
        if (fragment != null) {
            url.append('#').append(fragment);
        }
        return url.toString();
    }

    /** Appends the query of params to url: name=value pairs, one per element of a collection (addQueryParams). */
    public static void f(Set<Map.Entry<String, Object>> params, StringBuilder url) {
        boolean first = true;
        for (Map.Entry<String, Object> param : params) {
            String name = CharEscapers.escapeUriQuery(param.getKey());
            Object value = param.getValue();
            if (value instanceof Collection) {
                for (Object element : (Collection<?>) value) {
                    first = appendParam(first, url, name, element);
                }
            } else {
                first = appendParam(first, url, name, value);
            }
        }
    }

    private static boolean appendParam(boolean first, StringBuilder url, String name, Object value) {
        if (value == null || Data.isNull(value)) {
            return first;
        }
        url.append(first ? '?' : '&').append(name);
        String text = CharEscapers.escapeUriQuery(value.toString());
        if (!text.isEmpty()) {
            url.append('=').append(text);
        }
        return false;
    }
}
