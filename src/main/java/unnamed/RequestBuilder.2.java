package unnamed;

public interface RequestBuilder extends TypedBuilder<RequestComponent> {
    /**
     * Options and listener types come from the Google Mobile Ads internals.
     */
    RequestBuilder withOptions(com.google.android.gms.internal.ads.u9 options);

    RequestBuilder withListener(com.google.android.gms.internal.ads.z9 listener);

    RequestComponent build();
}
