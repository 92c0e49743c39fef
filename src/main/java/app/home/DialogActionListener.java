package app.home;

import android.app.Dialog;

import models.MediaItem;

/** A screen that acts on an item chosen in one of its dialogs. */
public interface DialogActionListener {
    void onDialogAction(MediaItem item, Dialog dialog);
}
