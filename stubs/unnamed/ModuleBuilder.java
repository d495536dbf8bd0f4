// Stand-in for Google Mobile Ads' internal ModuleBuilder (named by ContextModuleBuilder): plain, the members it calls.
package unnamed;

import android.content.Context;

public interface ModuleBuilder {
    ModuleBuilder setKey(String key);

    ModuleBuilder setContext(Context context);

    Module build();
}
