/*
 * Builds the Room database from the Application on every get(), so sharing one instance depends on
 * how this factory is scoped where it is used.
 */
package app.di2;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.welririo.ateia.data.local.EasyPlexDatabase;

import g8.DatabaseMigrations;
import javax.inject.Provider;
import dagger.internal.Factory;

public class DatabaseProvider implements Factory {
    public final AdsDialogHandler module;
    public final Provider<Application> applicationProvider;

    public DatabaseProvider(final AdsDialogHandler adsDialogHandler, final Provider<Application> provider) {
        this.module = adsDialogHandler;
        this.applicationProvider = provider;
    }

    @Override
    public final Object get() {
        Application application = this.applicationProvider.get();
        this.module.getClass();
        // The file name fixes which on-disk database is opened; changing it starts from an empty
        // database.
        RoomDatabase.Builder builder = Room.databaseBuilder(application, EasyPlexDatabase.class, "easyplex.db");
        // Room otherwise throws when a query runs on the main thread; this lifts that check.
        builder.allowMainThreadQueries();
        builder.addMigrations(DatabaseMigrations.migrations);
        // When no migration in DatabaseMigrations.migrations covers a version change, Room drops
        // and recreates the tables, losing stored rows instead of throwing.
        builder.fallbackToDestructiveMigration();
        return (EasyPlexDatabase)builder.build();
    }
}
