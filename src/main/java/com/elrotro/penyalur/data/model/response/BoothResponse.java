package com.elrotro.penyalur.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One booth of the distributor. Parcelable so it can travel in an intent to the booth's
 * transactions screen.
 */
public class BoothResponse implements Parcelable {
    private int id;
    @SerializedName("nomor_booth")
    private String nomorBooth;
    private String alamat;

    public int getId() {
        return id;
    }

    public String getNomor_booth() {
        return nomorBooth;
    }

    public String getAlamat() {
        return alamat;
    }

    /**
     * For Gson, which fills the fields itself.
     */
    public BoothResponse() {
    }

    protected BoothResponse(Parcel in) {
        // Same order as writeToParcel.
        id = in.readInt();
        nomorBooth = in.readString();
        alamat = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(nomorBooth);
        dest.writeString(alamat);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BoothResponse> CREATOR = new Creator<BoothResponse>() {
        @Override
        public BoothResponse createFromParcel(Parcel in) {
            return new BoothResponse(in);
        }

        @Override
        public BoothResponse[] newArray(int size) {
            return new BoothResponse[size];
        }
    };
}
