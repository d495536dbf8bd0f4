/*
 * Builds a RequestComponent from options and a listener, and each setter returns the builder for
 * chaining.
 */
package unnamed;

public interface RequestComponentBuilder extends TypedBuilder<RequestComponent> {
    RequestComponentBuilder withOptions(com.google.android.gms.internal.ads.u9 options);

    RequestComponentBuilder withListener(com.google.android.gms.internal.ads.z9 listener);

    RequestComponent build();
}
