/*
 * Builder whose three setters each return the builder, so calls chain; the built type comes from
 * TypedBuilder.
 */
package unnamed;

public interface RequestBuilder extends TypedBuilder<RequestFactory2> {
    RequestBuilder setRequestParams(com.google.android.gms.internal.ads.u9 requestParams);

    RequestBuilder setResponseParams(com.google.android.gms.internal.ads.z9 responseParams);

    RequestBuilder setListener(RequestListener listener);
}
