/*
 * Holds a single image string with a getter and setter, and flattens it into an Android Parcel;
 * writing and reading each use one string, so any new field must be added to both in matching
 * order.
 */
package com.renraria.truethoughts.data;

import android.os.Parcel;
import android.os.Parcelable;

public class DataPager implements Parcelable {

    /**
     * May be null; Parcel's writeString and readString carry null through unchanged.
     */
    String imageView;

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.imageView);
    }

    public DataPager() {
    }

    protected DataPager(Parcel in) {
        this.imageView = in.readString();
    }


    public DataPager(String imageView) {
        this.imageView = imageView;
    }

    public String getImageView() {
        return imageView;
    }

    public void setImageView(String imageView) {
        this.imageView = imageView;
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<DataPager> CREATOR = new Creator<DataPager>() {
        public DataPager createFromParcel(Parcel source) {
            return new DataPager(source);
        }

        public DataPager[] newArray(int size) {
            return new DataPager[size];
        }
    };

}
