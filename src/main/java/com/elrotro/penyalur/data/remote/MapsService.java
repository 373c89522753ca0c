/*
 * Sends one GET with origins, destinations and a key as query parameters and parses the reply into
 * a MapsResult.
 */
package com.elrotro.penyalur.data.remote;

import com.elrotro.penyalur.data.model.response.MapsResult;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MapsService {
    @GET("json")
    Single<MapsResult> getMaps(@Query("origins") String origins,
                                @Query("destinations") String destinations,
                                @Query("key") String key);
}
