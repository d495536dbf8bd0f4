// Stand-in for Google Mobile Ads' R8-renamed internal com.google.android.gms.internal.ads.vy: a module built from a context, to which b adds a tag (plain: it holds both).
package com.google.android.gms.internal.ads;

import unnamed.ContextHolder;
import unnamed.TagHolder;

public final class vy {
    public final ContextHolder context;
    public TagHolder tag;

    public vy(ContextHolder context) {
        this.context = context;
    }

    public void b(TagHolder tag) {
        this.tag = tag;
    }
}
