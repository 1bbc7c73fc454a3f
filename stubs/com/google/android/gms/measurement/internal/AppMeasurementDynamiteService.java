// Stand-in for Play services' measurement service AppMeasurementDynamiteService: an empty service.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
}
