/*
 * Feeds transaction rows to a RecyclerView. setData swaps in a new list and redraws everything.
 * Each holder fills its two text views from one TransactionResponse. A click on a row emits that
 * row's item through a PublishSubject, which getItemClick exposes as an Observable.
 */
package com.elrotro.penyalur.features.transaction_booth;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elrotro.penyalur.R;
import com.elrotro.penyalur.data.model.response.TransactionResponse;
import com.elrotro.penyalur.util.DateFormatUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class TransactionBoothAdapter extends RecyclerView.Adapter<TransactionBoothAdapter.OrderViewHolder> {

    /**
     * Starting with an empty list keeps getItemCount at 0 until setData is called.
     */
    private List<TransactionResponse> mList = Collections.emptyList();
    /**
     * A PublishSubject passes clicks only to subscribers present at that moment; clicks made
     * before anyone subscribes are lost.
     */
    private Subject<TransactionResponse> itemSelected = PublishSubject.create();

    @Inject
    TransactionBoothAdapter() {

    }

    public void setData(List<TransactionResponse> listData) {
        // The caller's list itself is held, so changing it later without calling setData again
        // leaves the view out of step with it.
        this.mList = listData;
        notifyDataSetChanged();
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is not attached to parent here, because RecyclerView adds and removes row views
        // itself.
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_booth, parent, false);
        return new OrderViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        holder.onBind(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class OrderViewHolder extends RecyclerView.ViewHolder {
        private TransactionResponse data;

        @BindView(R.id.item_desc)
        TextView descText;
        @BindView(R.id.item_time)
        TextView timeText;

        OrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder but reads the data field at click time, so a
            // recycled holder emits the item it was last bound to.
            itemView.setOnClickListener(view -> itemSelected.onNext(data));
        }

        void onBind(TransactionResponse data) {
            this.data = data;

            // For an item with quantity 5, the text becomes "Pemesanan 5 liter.".
            String desc = "Pemesanan " + data.getQty() + " liter.";
            descText.setText(desc);
            timeText.setText(DateFormatUtils.formatDate(data.getTime()));
        }
    }

    public Observable<TransactionResponse> getItemClick() {
        return itemSelected;
    }
}
