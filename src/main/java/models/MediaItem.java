package models;

/** An item a home dialog acts on (the dialogs' action callback receives it). */
public class MediaItem {
}
