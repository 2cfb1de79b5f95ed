/*
 * Wraps one image string so it can be passed through an Android Parcel; the Parcel constructor
 * must read fields in the same order that writeToParcel writes them.
 */
package com.renraria.truethoughts.data;

import android.os.Parcel;
import android.os.Parcelable;

public class DataImage implements Parcelable {
    public String image;


    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.image);
    }

    public DataImage() {

    }

    protected DataImage(Parcel in) {
        this.image = in.readString();
    }

    public DataImage(String image) {
        this.image = image;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The framework looks up this static CREATOR to rebuild instances and arrays when unparceling.
     */
    public static final Parcelable.Creator<DataImage> CREATOR = new Parcelable.Creator<DataImage>() {
        public DataImage createFromParcel(Parcel source) {
            return new DataImage(source);
        }

        public DataImage[] newArray(int size) {
            return new DataImage[size];
        }
    };

}
