/*
 * Pairs an AppMeasurementDynamiteService with a ServiceCallback in one object. Both fields are
 * final and set only by the constructor.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceHolder {

   public final ServiceCallback callback;
   public final AppMeasurementDynamiteService service;

   public ServiceHolder(AppMeasurementDynamiteService service, ServiceCallback callback) {
      this.service = service;
      this.callback = callback;
   }
}
