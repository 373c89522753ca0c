/*
 * Declares the Retrofit endpoints for completing a task, registering a token, paging through task
 * history and reading a driver's position. Each returns an RxJava Single that emits one parsed
 * response or an error, with paths relative to the client's base URL.
 */
package com.elrotro.penyalur.data.remote;

import com.elrotro.penyalur.data.model.post.CompleteOrder;
import com.elrotro.penyalur.data.model.post.RegisterToken;
import com.elrotro.penyalur.data.model.response.BaseResult;
import com.elrotro.penyalur.data.model.response.OrderHistory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    @POST("task-complete")
    Single<BaseResult> doCompleteOrder(@Body CompleteOrder data);

    @POST("register")
    Single<BaseResult> doRegisterToken(@Body RegisterToken data);

    /**
     * The sort order is fixed in the path, so callers pass only the driver, status, page size and
     * page number.
     */
    @GET("task-history?sort-by=timeOrder:1")
    Single<List<OrderHistory>> getTaskHistory(@Query("driver") String driverId,
                                              @Query("status") String status,
                                              @Query("limit") int limit,
                                              @Query("page") int page);

    @GET("track")
    Single<BaseResult> getDriverPosition(@Query("order") String orderId);
}
