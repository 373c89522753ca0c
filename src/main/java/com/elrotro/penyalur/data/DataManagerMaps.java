/*
 * Passes origin and destination coordinate strings and an API key straight to MapsService and
 * returns its Single. It reads no stored state, so it works without a login.
 */
package com.elrotro.penyalur.data;

import com.elrotro.penyalur.data.model.response.MapsResult;
import com.elrotro.penyalur.data.remote.MapsService;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DataManagerMaps {
    private MapsService apiServices;

    @Inject
    public DataManagerMaps(MapsService apiServices) {
        this.apiServices = apiServices;
    }

    public Single<MapsResult> getMaps(String originsLatLng, String destinationLatLng, String key) {
        return apiServices.getMaps(originsLatLng,destinationLatLng, key);
    }
}
