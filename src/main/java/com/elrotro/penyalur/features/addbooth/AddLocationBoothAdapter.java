/*
 * Shows booth rows in a RecyclerView and reports taps as an RxJava stream. setData swaps in the
 * list and redraws it, and each holder keeps the row it last bound. A tap pushes that row into a
 * PublishSubject, which the activity receives through getItemClick.
 */
package com.elrotro.penyalur.features.addbooth;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elrotro.penyalur.R;
import com.elrotro.penyalur.data.model.post.OrderBoothData;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AddLocationBoothAdapter extends RecyclerView.Adapter<AddLocationBoothAdapter.OrderViewHolder> {

    /**
     * Empty until setData is called, so getItemCount returns zero and no rows appear.
     */
    private List<OrderBoothData> mList = Collections.emptyList();
    /**
     * A PublishSubject passes each tap only to subscribers present at that moment; taps made
     * before anyone subscribes are lost.
     */
    private Subject<OrderBoothData> itemSelected = PublishSubject.create();

    @Inject
    AddLocationBoothAdapter() {
    }

    /**
     * Keeps the given list itself, not a copy, and redraws every row.
     */
    public void setData(List<OrderBoothData> collection) {
        this.mList = collection;
        notifyDataSetChanged();
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_location_booth, parent, false);

        return new OrderViewHolder(v);
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        holder.onBind(mList.get(position));

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public Observable<OrderBoothData> getItemClick() {
        return itemSelected;
    }

    class OrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_desc)
        TextView descText;
        @BindView(R.id.item_address)
        TextView addressText;

        private OrderBoothData item;

        OrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // item is read when the tap happens, not when the listener is made, so a recycled
            // holder reports the row it shows now.
            itemView.setOnClickListener(view -> itemSelected.onNext(item));
        }

        void onBind(OrderBoothData item) {
            this.item = item;

            // A label of 2, for example, shows as "Booth-2".
            descText.setText("Booth-" + item.getLabel());

            // A row with no picked place yet shows "-".
            if (item.getAddress() != null) {
                addressText.setText(item.getAddress());
            } else {
                addressText.setText("-");
            }

        }
    }
}
