/*
 * Fetches one booth's history as a list of transaction responses; the booth id fills the path and
 * every entry of the map becomes a query parameter.
 */
package com.elrotro.penyalur.data.remote;

import com.elrotro.penyalur.data.model.response.TransactionResponse;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface GlemService {
    @GET("booth/{booth_id}/history")
    Single<List<TransactionResponse>> getTransactionBooth(@Path("booth_id") String booth_id,
                                                          @QueryMap Map<String, String> options);
}
