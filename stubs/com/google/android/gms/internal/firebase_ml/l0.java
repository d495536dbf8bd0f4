// Stand-in for Firebase ML's R8-renamed copy of google-api-client's AbstractGoogleClientRequest
// (com.google.android.gms.internal.firebase_ml.l0), which no served artifact holds: a request of its client, with
// its method, URI template, body, response type and query parameters.
package com.google.android.gms.internal.firebase_ml;

import java.io.IOException;

public abstract class l0<T> extends f2 {
    private final k0 client;
    public final String method;
    public final String uriTemplate;
    public final s1 content;
    public final Class<T> responseClass;

    protected l0(k0 client, String method, String uriTemplate, s1 content, Class<T> responseClass) {
        this.client = client;
        this.method = method;
        this.uriTemplate = uriTemplate;
        this.content = content;
        this.responseClass = responseClass;
    }

    /** The exception for an error response (newExceptionOnError). */
    public abstract IOException f(e1 response);

    /** Sets query parameter name to value (set). */
    @SuppressWarnings("unchecked")
    public l0<T> g(String name, Object value) {
        return (l0<T>) super.a(name, value);
    }

    /** getAbstractGoogleClient */
    public k0 i() {
        return client;
    }
}
