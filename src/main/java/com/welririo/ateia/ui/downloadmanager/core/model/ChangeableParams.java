package com.welririo.ateia.ui.downloadmanager.core.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Changes asked for a download that already exists; a null field stays as it is. It travels to
 * DownloadService under "params".
 */
public class ChangeableParams implements Parcelable {

    /** The folder to move the file to. */
    public Uri dirPath;

    public ChangeableParams() {
    }

    protected ChangeableParams(Parcel in) {
        dirPath = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(dirPath, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChangeableParams> CREATOR = new Creator<ChangeableParams>() {
        @Override
        public ChangeableParams createFromParcel(Parcel in) {
            return new ChangeableParams(in);
        }

        @Override
        public ChangeableParams[] newArray(int size) {
            return new ChangeableParams[size];
        }
    };
}
