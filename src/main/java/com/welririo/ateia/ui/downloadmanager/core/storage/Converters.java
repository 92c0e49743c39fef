/*
 * Turns UUID and Uri values into text for Room and back again. Null maps to null in both
 * directions, so optional columns such as dirPath stay null rather than failing to parse.
 */
package com.welririo.ateia.ui.downloadmanager.core.storage;

import android.net.Uri;

import androidx.room.TypeConverter;

import java.util.UUID;

/**
 * Lets Room store the download manager's UUID and Uri columns as text.
 */
public final class Converters {

    @TypeConverter
    public static String fromUuid(UUID uuid) {
        return uuid == null ? null : uuid.toString();
    }

    @TypeConverter
    public static UUID toUuid(String text) {
        // UUID.fromString throws IllegalArgumentException on text that is not in UUID form.
        return text == null ? null : UUID.fromString(text);
    }

    @TypeConverter
    public static String fromUri(Uri uri) {
        return uri == null ? null : uri.toString();
    }

    @TypeConverter
    public static Uri toUri(String text) {
        return text == null ? null : Uri.parse(text);
    }
}
