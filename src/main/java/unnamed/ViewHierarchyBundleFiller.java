/*
 * Adds a view_hierarchy bundle to the Bundle it is given, but only when the flag in
 * ViewHierarchyFlags.a is on; when the flag is off the bundle is left as it was. The nested bundle
 * holds the activity string from zzj.zzap, the ad's width and height under size, and the parent
 * parcelables when there are any.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.ads.internal.zzr;
import com.google.android.gms.internal.ads.zzvs;

import java.util.List;

public final class ViewHierarchyBundleFiller implements JsonContributor {
	public final zzvs adSize;
	public final List<Parcelable> parents;
	public final Context context;

	public ViewHierarchyBundleFiller(Context context, zzvs adSize, List<Parcelable> parents) {
		this.context = context;
		this.adSize = adSize;
		this.parents = parents;
	}

	@Override
	public final void contribute(Object object) {
		// The argument must be a Bundle, or this cast throws ClassCastException.
		Bundle bundle = (Bundle)object;
		if (ViewHierarchyFlags.a.a().booleanValue()) {
			Bundle bundle2 = new Bundle();
			zzr.zzkr();
			bundle2.putString("activity", zzj.zzap(this.context));
			Bundle bundle3 = new Bundle();
			// Width is read from field j of adSize and height from field b.
			bundle3.putInt("width", this.adSize.j);
			bundle3.putInt("height", this.adSize.b);
			bundle2.putBundle("size", bundle3);
			// An empty parents list leaves the key out rather than storing an empty array.
			if (this.parents.size() > 0) {
				List<Parcelable> parentList = this.parents;
				bundle2.putParcelableArray("parents", parentList.toArray(new Parcelable[parentList.size()]));
			}

			bundle.putBundle("view_hierarchy", bundle2);
		}

	}
}
