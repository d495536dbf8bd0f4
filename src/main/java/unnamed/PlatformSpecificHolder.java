/*
 * Chooses an implementation by API level once, at construction: PlatformImplApi28 from level 28 up
 * and PlatformImplBase below that. Equality and hash code are delegated to it, so two holders are
 * equal exactly when their delegates are.
 */
package unnamed;

import android.os.Build;

public final class PlatformSpecificHolder {
	public PlatformImpl delegate;

	public PlatformSpecificHolder(String name, int type, int id) {
		if (Build.VERSION.SDK_INT >= 28) {
			this.delegate = new PlatformImplApi28(name, type, id);
		} else {
			this.delegate = new PlatformImplBase(name, type, id);
		}

	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		} else if (!(object instanceof PlatformSpecificHolder)) {
			return false;
		} else {
			PlatformSpecificHolder platformSpecificHolder = (PlatformSpecificHolder)object;
			return this.delegate.equals(platformSpecificHolder.delegate);
		}
	}

	@Override
	public int hashCode() {
		return this.delegate.hashCode();
	}
}
