// Stand-in for Google Mobile Ads' internal ComponentImpl (named by ContextModuleBuilder): plain, the members it calls.
package unnamed;

import android.content.Context;

public class ComponentImpl implements Module {
    public ComponentImpl(AdsComponent component, Context context, String key) {
    }
}
