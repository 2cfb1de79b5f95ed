package com.renraria.truethoughts.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A quote (text) or a status image (image address); the lists of images travel between screens
 * as a parcelable list.
 */
public class Data implements Parcelable {

    String text;
    String image;
    String category;

    public Data(String text, String image, String category) {
        this.text = text;
        this.image = image;
        this.category = category;
    }

    /**
     * Reads the fields back in the order writeToParcel writes them.
     */
    protected Data(Parcel in) {
        // The order must match writeToParcel (text, image, category). A swap would mix the fields
        // up after the trip.
        this.text = in.readString();
        this.image = in.readString();
        this.category = in.readString();
    }

    /**
     * A new field must be written here and read in the constructor at the same position.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.image);
        dest.writeString(this.category);
    }

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }

    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Parcelable requires this field by name, and the list extras are rebuilt through it.
     */
    public static final Creator<Data> CREATOR = new Creator<Data>() {
        public Data createFromParcel(Parcel source) {
            return new Data(source);
        }

        public Data[] newArray(int size) {
            return new Data[size];
        }
    };

}
