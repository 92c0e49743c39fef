/*
 * Waits for a report result. When a non-null Report arrives, it closes the report dialog and shows
 * a success toast; a null value leaves the dialog open.
 */
package com.welririo.ateia.ui.streaming;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.welririo.ateia.data.model.report.Report;

public final class ReportSubmittedObserver implements Observer {
  public final StreamingetailsActivity activity;

  public final Dialog dialog;

  public ReportSubmittedObserver(StreamingetailsActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onChanged(Object value) {
    Report report = (Report) value;
    if (report != null) {
      dialog.dismiss();
      Toast.makeText(activity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
    }
  }
}
