/*
 * Shows order history records in a RecyclerView and reports taps on them as a stream. setData
 * swaps the whole backing list and redraws. Each holder is bound by position to one record, and
 * its click listener pushes that record into one PublishSubject that callers read through
 * getItemClick. Row text, card color and the status badge all depend on the record's status.
 */
package com.elrotro.penyalur.features.main.orderhistory;

import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elrotro.penyalur.R;
import com.elrotro.penyalur.data.model.response.OrderHistory;
import com.elrotro.penyalur.util.DateFormatUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class OrderHistoryAdapter extends RecyclerView.Adapter<OrderHistoryAdapter.OrderViewHolder> {

    /**
     * Shared by every holder. As a PublishSubject it delivers a click only to subscribers already
     * attached when the click happens.
     */
    private Subject<OrderHistory> itemSelected = PublishSubject.create();
    /**
     * Starts empty so getItemCount returns 0 until setData is called.
     */
    private List<OrderHistory> mList = Collections.emptyList();

    @Inject
    OrderHistoryAdapter() {
    }

    /**
     * Keeps the caller's list reference itself, then rebinds every row.
     */
    public void setData(List<OrderHistory> data) {
        mList = data;
        notifyDataSetChanged();
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_history, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        holder.onBind(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public Observable<OrderHistory> getItemClick() {
        return itemSelected;
    }

    class OrderViewHolder extends RecyclerView.ViewHolder {

        /**
         * The record last bound to this holder. The listener reads it when the click happens, so a
         * recycled holder reports the row it currently shows.
         */
        private OrderHistory orderHistory;
        @BindView(R.id.item_title)
        TextView titleText;
        @BindView(R.id.item_desc)
        TextView descText;
        @BindView(R.id.item_time)
        TextView timeText;
        @BindView(R.id.item_card_view)
        CardView cardView;
        @BindView(R.id.status)
        TextView statusOrder;

        OrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> itemSelected.onNext(orderHistory));
        }

        void onBind(OrderHistory orderHistory) {
            this.orderHistory = orderHistory;
            // For example, tipe "A", qty 10 and booth 4 give "Pemesanan A 10 liter ke Booth-4".
            String desc = "Pemesanan " + orderHistory.getTipe() + " " + orderHistory.getQty() + " liter ke Booth-" + orderHistory.getNomor_booth();
            titleText.setText("Pickup");
            descText.setText(desc);
            final String status;
            // Only a status of "1", in any letter case, counts as finished. Any other value gets
            // the "Sedang Dikirim" label, a white card and a hidden badge. Both branches set color
            // and visibility because holders are reused and would otherwise keep the previous
            // row's look.
            if (orderHistory.getStatus().equalsIgnoreCase("1")) {
                status = "Selesai";
                cardView.setCardBackgroundColor(Color.parseColor("#e0ffe7"));
                statusOrder.setVisibility(View.VISIBLE);
                statusOrder.setText("Selesai");
            } else {
                status = "Sedang Dikirim";
                cardView.setCardBackgroundColor(Color.parseColor("#ffffff"));
                statusOrder.setVisibility(View.GONE);
            }
            timeText.setText(String.format("%s - %s", status, DateFormatUtils.formatDate(orderHistory.getTanggal())));
        }
    }

}
