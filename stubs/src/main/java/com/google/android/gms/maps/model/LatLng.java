// Stand-in for Google Maps' com.google.android.gms.maps.model.LatLng (Play services are not served
// by any registry here). A latitude/longitude pair, as Place.getLatLng() returns it.
package com.google.android.gms.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
