// Stand-in for Google Places' com.google.android.gms.location.places.Place (Play services are not
// served by any registry here). A place picked with PlacePicker: its address and position.
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public interface Place {

    CharSequence getAddress();

    LatLng getLatLng();
}
