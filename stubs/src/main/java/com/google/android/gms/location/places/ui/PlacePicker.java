// Stand-in for Google Places' com.google.android.gms.location.places.ui.PlacePicker (Play services
// are not served by any registry here). Google's picker is a host service and is not rebuilt: the
// intent only names the picker's action, and getPlace reads the chosen place back from the result
// intent's extras "address" (String), "latitude" and "longitude" (double).
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

public class PlacePicker {

    private static final String ACTION_PICK_PLACE = "com.google.android.gms.location.places.ui.PICK_PLACE";
    private static final String EXTRA_ADDRESS = "address";
    private static final String EXTRA_LATITUDE = "latitude";
    private static final String EXTRA_LONGITUDE = "longitude";

    private PlacePicker() {
    }

    /** The place in a picker's result intent, or null when it holds none. */
    public static Place getPlace(Context context, Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_LATITUDE) || !intent.hasExtra(EXTRA_LONGITUDE)) {
            return null;
        }
        String address = intent.getStringExtra(EXTRA_ADDRESS);
        LatLng latLng = new LatLng(intent.getDoubleExtra(EXTRA_LATITUDE, 0),
                intent.getDoubleExtra(EXTRA_LONGITUDE, 0));
        return new PickedPlace(address == null ? "" : address, latLng);
    }

    public static class IntentBuilder {

        public IntentBuilder() {
        }

        public Intent build(Activity activity) {
            return new Intent(ACTION_PICK_PLACE);
        }
    }

    private static final class PickedPlace implements Place {
        private final CharSequence address;
        private final LatLng latLng;

        PickedPlace(CharSequence address, LatLng latLng) {
            this.address = address;
            this.latLng = latLng;
        }

        @Override
        public CharSequence getAddress() {
            return address;
        }

        @Override
        public LatLng getLatLng() {
            return latLng;
        }
    }
}
