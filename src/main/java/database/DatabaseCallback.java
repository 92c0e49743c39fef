package database;

import android.content.Context;

import androidx.room.RoomDatabase;

/**
 * Room callback of the download manager's database (AppDatabase). The schema is made by Room, so nothing
 * more is done when the file is created or opened.
 */
public class DatabaseCallback extends RoomDatabase.Callback {

    public final Context context;

    public DatabaseCallback(Context context) {
        this.context = context;
    }
}
