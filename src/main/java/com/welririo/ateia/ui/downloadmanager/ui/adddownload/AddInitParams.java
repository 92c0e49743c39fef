/*
 * Carries the add-download dialog's starting values through a Parcel. writeToParcel and the Parcel
 * constructor handle the fields in one fixed order, so a new field has to go in the same position
 * in both, or every later field is read wrong.
 */
package com.welririo.ateia.ui.downloadmanager.ui.adddownload;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the add-download dialog starts with; it travels under "init_params". A null field means
 * "not given": the caller or the dialog fills in the default.
 */
public class AddInitParams implements Parcelable {
    public String url;
    public String fileName;
    public String userAgent;
    public String referer;
    public Uri dirPath;
    /**
     * These are boxed types, written with writeValue and read with readValue, so that null,
     * meaning not given, survives the Parcel. A primitive field would always arrive with a value.
     */
    public Boolean retry;
    public Boolean replaceFile;
    public Boolean unmeteredConnectionsOnly;
    public Integer numPieces;
    /** What the file belongs to: media type ("0" a movie), id, title and poster. */
    public String type;
    public String mediaId;
    public String mediaName;
    public String posterPath;

    public AddInitParams() {
    }

    protected AddInitParams(Parcel in) {
        url = in.readString();
        fileName = in.readString();
        userAgent = in.readString();
        referer = in.readString();
        // A dirPath written as null by writeParcelable is read back as null.
        dirPath = in.readParcelable(Uri.class.getClassLoader());
        retry = (Boolean) in.readValue(Boolean.class.getClassLoader());
        replaceFile = (Boolean) in.readValue(Boolean.class.getClassLoader());
        unmeteredConnectionsOnly = (Boolean) in.readValue(Boolean.class.getClassLoader());
        numPieces = (Integer) in.readValue(Integer.class.getClassLoader());
        type = in.readString();
        mediaId = in.readString();
        mediaName = in.readString();
        posterPath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(fileName);
        dest.writeString(userAgent);
        dest.writeString(referer);
        dest.writeParcelable(dirPath, flags);
        dest.writeValue(retry);
        dest.writeValue(replaceFile);
        dest.writeValue(unmeteredConnectionsOnly);
        dest.writeValue(numPieces);
        dest.writeString(type);
        dest.writeString(mediaId);
        dest.writeString(mediaName);
        dest.writeString(posterPath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by getParcelableExtra("init_params") and by saved dialog state to rebuild the object.
     */
    public static final Creator<AddInitParams> CREATOR = new Creator<AddInitParams>() {
        @Override
        public AddInitParams createFromParcel(Parcel in) {
            return new AddInitParams(in);
        }

        @Override
        public AddInitParams[] newArray(int size) {
            return new AddInitParams[size];
        }
    };
}
