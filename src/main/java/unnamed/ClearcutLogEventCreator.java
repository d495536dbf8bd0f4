/*
 * Rebuilds a zze from a SafeParcelable parcel. It validates the object header to get the end
 * position, then reads field headers until that position. Each recognized field id from 2 to 9
 * goes into a local, and every other id is skipped. ensureAtEnd then checks the reader stopped
 * exactly at the end, and the collected values go to the zze constructor. Fields absent from the
 * parcel stay null, and enabled stays true.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.clearcut.zze;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.clearcut.zzr;
import com.google.android.gms.phenotype.ExperimentTokens;

public final class ClearcutLogEventCreator implements Parcelable.Creator {
  @Override
  public final Object[] newArray(int size) {
    // Creates an array typed as zze[] so it can hold objects created by createFromParcel.
    return new zze[size];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    zzr context = null;
    byte[] payload = null;
    int[] firstIds = null;
    String[] names = null;
    int[] secondIds = null;
    byte[][] chunks = null;
    ExperimentTokens[] experimentTokens = null;
    boolean enabled = true;

    while(parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch(SafeParcelReader.getFieldId(header)) {
        // Field 1 shares the default branch, so it is skipped like any unknown id.
        case 1:
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 2:
          context = SafeParcelReader.createParcelable(parcel, header, zzr.CREATOR);
          break;
        case 3:
          payload = SafeParcelReader.createByteArray(parcel, header);
          break;
        case 4:
          firstIds = SafeParcelReader.createIntArray(parcel, header);
          break;
        case 5:
          names = SafeParcelReader.createStringArray(parcel, header);
          break;
        case 6:
          secondIds = SafeParcelReader.createIntArray(parcel, header);
          break;
        case 7:
          chunks = SafeParcelReader.createByteArrayArray(parcel, header);
          break;
        case 8:
          enabled = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 9:
          // This is the last case, so control leaves the switch without a break.
          experimentTokens = SafeParcelReader.createTypedArray(parcel, header, ExperimentTokens.CREATOR);
      }
    }

    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zze(context, payload, firstIds, names, secondIds, chunks, enabled, experimentTokens);
  }
}
