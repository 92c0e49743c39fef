/*
 * Lists the eight entity classes whose tables Room creates, and exposes one abstract accessor per
 * DAO, which the subclass Room generates implements. Callers fetch a DAO from the built instance
 * and run its queries. The schema is at version 1 with no exported schema file. Changing any
 * entity's columns therefore needs the version raised, together with a migration or a destructive
 * fallback; otherwise Room refuses to open the existing file.
 */
package com.welririo.ateia.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.welririo.ateia.data.local.dao.AnimeDao;
import com.welririo.ateia.data.local.dao.DownloadDao;
import com.welririo.ateia.data.local.dao.FavoriteDao;
import com.welririo.ateia.data.local.dao.HistoryDao;
import com.welririo.ateia.data.local.dao.NotificationDao;
import com.welririo.ateia.data.local.dao.ResumeDao;
import com.welririo.ateia.data.local.dao.SeriesDao;
import com.welririo.ateia.data.local.dao.StreamDao;
import com.welririo.ateia.data.local.entity.Animes;
import com.welririo.ateia.data.local.entity.Download;
import com.welririo.ateia.data.local.entity.History;
import com.welririo.ateia.data.local.entity.Media;
import com.welririo.ateia.data.local.entity.Notification;
import com.welririo.ateia.data.local.entity.Series;
import com.welririo.ateia.data.local.entity.Stream;
import com.welririo.ateia.data.model.media.Resume;

import i8.EpisodeDao;

/**
 * The app's local database ("easyplex.db", built by DatabaseProvider): favourites, watch history,
 * downloads, resume points and notifications. Room generates the implementation.
 */
@Database(entities = {Media.class, Series.class, Animes.class, Stream.class, History.class, Download.class,
        Resume.class, Notification.class}, version = 1, exportSchema = false)
public abstract class EasyPlexDatabase extends RoomDatabase {

    /** The favourites checks (movies and channels). */
    public abstract FavoriteDao localDao();

    public abstract EpisodeDao episodeDao();

    public abstract AnimeDao animeDao();

    public abstract SeriesDao seriesDao();

    // Reads and writes the favoritestreams table, the same table that localDao's hasStreamFavorite
    // checks.
    public abstract StreamDao streamDao();

    public abstract HistoryDao historyDao();

    public abstract DownloadDao downloadDao();

    public abstract ResumeDao resumeDao();

    public abstract NotificationDao notificationsDao();
}
