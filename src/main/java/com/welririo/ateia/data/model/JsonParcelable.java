package com.welririo.ateia.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * Base of the models that travel between screens as JSON: a model is parcelled as its class name
 * followed by its Gson JSON, so nested values travel with it and a subclass comes back as itself.
 * It has no fields of its own, so the JSON and the Room columns of a model stay its own.
 */
public abstract class JsonParcelable implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getClass().getName());
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<JsonParcelable> CREATOR = new Creator<JsonParcelable>() {
        @Override
        public JsonParcelable createFromParcel(Parcel in) {
            String type = in.readString();
            try {
                return (JsonParcelable) new Gson().fromJson(in.readString(), Class.forName(type));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public JsonParcelable[] newArray(int size) {
            return new JsonParcelable[size];
        }
    };
}
