// Stand-in for Play services measurement's R8-renamed bundle listener (com.google.android.gms.internal.measurement.o3),
// which no served artifact holds: receives a result bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface o3 {
    void b(Bundle bundle);
}
