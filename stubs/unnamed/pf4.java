// Stand-in for Google Mobile Ads' R8-renamed internal pf4 (named by AdsComponent): plain, the members it calls.
package unnamed;

import java.util.HashMap;

public class pf4 implements an6<HashMap<String, uf5>> {
    public static pf4 a() {
        return new pf4();
    }

    @Override
    public HashMap<String, uf5> get() {
        return null;
    }
}
