package g8;

import androidx.room.migration.Migration;

/**
 * The schema migrations of EasyPlexDatabase, added when its builder is made. The schema is still at its
 * first version, so there are none; older files are rebuilt through the destructive fallback.
 */
public final class DatabaseMigrations {

    public static final Migration[] migrations = {};

    private DatabaseMigrations() {
    }
}
