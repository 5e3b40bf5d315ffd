/*
 * Forwards each location fix to the ElderLocationService by calling finishWithLocation with an
 * empty second argument. The provider and status callbacks only check that their parameters are
 * not null. A null location fails its check before the service is called.
 */
package app.elder;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.ralvofen.waipo.elder.ElderLocationService;

import kotlin.jvm.internal.Intrinsics;

public final class LocationUpdateListener implements LocationListener {
   public final ElderLocationService service;

   public LocationUpdateListener(ElderLocationService service) {
      this.service = service;
   }

   @Override
   public final void onLocationChanged(Location location) {
      Intrinsics.checkNotNullParameter(location, "location");
      int idle = ElderLocationService.IDLE;
      this.service.finishWithLocation(location, "");
   }

   @Override
   public final void onProviderDisabled(String provider) {
      Intrinsics.checkNotNullParameter(provider, "provider");
   }

   @Override
   public final void onProviderEnabled(String provider) {
      Intrinsics.checkNotNullParameter(provider, "provider");
   }

   @Override
   public final void onStatusChanged(String provider, int status, Bundle extras) {
   }
}
