package com.welririo.ateia.data.model.featureds;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


/**
 * An entry of the home screen's featured slider: it points at a movie, serie, anime or channel
 * ("type") by its id.
 */
public class Featured implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("featured_id")
    @Expose
    private int mediaId;

    @SerializedName("link")
    @Expose
    private String link;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getType() {
        return type;
    }

    /** The id of the title the entry opens. */
    public int getMediaId() {
        return mediaId;
    }

    /** Same value as getMediaId. */
    public int getFeaturedId() {
        return mediaId;
    }

    public String getLink() {
        return link;
    }

    // Parcelled as JSON after its class name, so nested values travel with it and a subclass
    // comes back as itself.

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getClass().getName());
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Featured> CREATOR = new Creator<Featured>() {
        @Override
        public Featured createFromParcel(Parcel in) {
            String type = in.readString();
            try {
                return (Featured) new Gson().fromJson(in.readString(), Class.forName(type));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public Featured[] newArray(int size) {
            return new Featured[size];
        }
    };
}
