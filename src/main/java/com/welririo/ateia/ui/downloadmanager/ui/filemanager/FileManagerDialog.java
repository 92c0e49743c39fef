package com.welririo.ateia.ui.downloadmanager.ui.filemanager;

import androidx.appcompat.app.AppCompatActivity;

import app.clipboard.TextInputDialog;

/**
 * The download manager's folder picker. Its "new folder" button asks for the folder's name in
 * inputNameDialog (ContextClickRouter kind 2); nothing in the app opens the picker yet.
 */
public class FileManagerDialog extends AppCompatActivity {
    public static final int initialFlag = 0;

    /** The "new folder" name dialog while it is open. */
    public TextInputDialog inputNameDialog;
}
