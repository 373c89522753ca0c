package com.elrotro.penyalur.features.main.booth;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elrotro.penyalur.R;
import com.elrotro.penyalur.data.model.response.BoothResponse;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * One row per booth ("Booth-" and its number, then its address); clicked booths are published
 * through getItemClick().
 */
public class BoothAdapter extends RecyclerView.Adapter<BoothAdapter.BoothViewHolder> {

    /**
     * A PublishSubject passes on only the clicks made after someone subscribes.
     */
    private Subject<BoothResponse> itemSelected = PublishSubject.create();
    private List<BoothResponse> mList = Collections.emptyList();

    @Inject
    BoothAdapter() {
    }

    /**
     * Keeps the caller's list and redraws every row. The list must not be null.
     */
    public void setData(List<BoothResponse> data) {
        mList = data;
        notifyDataSetChanged();
    }

    @Override
    public BoothViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_booth, parent, false);
        return new BoothViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BoothViewHolder holder, int position) {
        holder.onBind(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public Observable<BoothResponse> getItemClick() {
        return itemSelected;
    }

    class BoothViewHolder extends RecyclerView.ViewHolder {

        private BoothResponse booth;
        @BindView(R.id.item_title)
        TextView titleText;
        @BindView(R.id.item_desc)
        TextView descText;

        BoothViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Emits the booth bound last, since the holder is reused for other positions.
            itemView.setOnClickListener(view -> itemSelected.onNext(booth));
        }

        void onBind(BoothResponse booth) {
            this.booth = booth;
            titleText.setText("Booth-" + booth.getNomor_booth());
            descText.setText(booth.getAlamat());
        }
    }
}
