/*
 * Contract for objects exposing a Parcelable through a getter and a setter.
 */
package unnamed;

import android.os.Parcelable;

public interface ParcelableHolder {
	public Parcelable getParcelable();
	public void setParcelable(Parcelable parcelable);
}
