// Stand-in for Play services measurement's AppMeasurementDynamiteService
// (com.google.android.gms.measurement.internal.AppMeasurementDynamiteService, play-services-measurement-sdk,
// which no registry the build reaches serves): the runtime its calls go to.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public m a;
}
