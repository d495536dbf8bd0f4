/*
 * Provider whose get returns the wrapped WebViewContainer's getWebView result on each call; create
 * is a static shortcut for the constructor.
 */
package unnamed;

import javax.inject.Provider;

public final class DelegatingFactory implements Provider
{
    public final WebViewContainer provider;
    
    public DelegatingFactory(final WebViewContainer provider) {
        this.provider = provider;
    }
    
    public static DelegatingFactory create(final WebViewContainer webViewContainer) {
        return new DelegatingFactory(webViewContainer);
    }
    
    @Override
    public final Object get() {
        return this.provider.getWebView();
    }
}
