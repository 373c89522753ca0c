package com.elrotro.penyalur.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One fuel order of the distributor. status "1" means complete; tanggal is "yyyy-MM-dd HH:mm:ss";
 * lat and lng are the position of the booth the order goes to. Parcelable so it can travel in an
 * intent to the detail screens.
 */
public class OrderHistory implements Parcelable {
    private int id;
    private String tipe;
    private int qty;
    @SerializedName("nomor_booth")
    private String nomorBooth;
    private String status;
    private String tanggal;
    private double lat;
    private double lng;

    public int getId() {
        return id;
    }

    public String getTipe() {
        return tipe;
    }

    public int getQty() {
        return qty;
    }

    public String getNomor_booth() {
        return nomorBooth;
    }

    public String getStatus() {
        return status;
    }

    public String getTanggal() {
        return tanggal;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    /**
     * For Gson, which fills the fields itself.
     */
    public OrderHistory() {
    }

    protected OrderHistory(Parcel in) {
        // Same order as writeToParcel.
        id = in.readInt();
        tipe = in.readString();
        qty = in.readInt();
        nomorBooth = in.readString();
        status = in.readString();
        tanggal = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(tipe);
        dest.writeInt(qty);
        dest.writeString(nomorBooth);
        dest.writeString(status);
        dest.writeString(tanggal);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderHistory> CREATOR = new Creator<OrderHistory>() {
        @Override
        public OrderHistory createFromParcel(Parcel in) {
            return new OrderHistory(in);
        }

        @Override
        public OrderHistory[] newArray(int size) {
            return new OrderHistory[size];
        }
    };
}
