/*
 * Reuses the same four fields with different types per mode. Mode 0 expects a comments observer,
 * an EditText, an Integer id and a RecyclerView. Any other mode expects a quality selection
 * callback, a quality list, a StreamSource and a Dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.quality.QualityOption;
import streams.StreamSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.ui.listeners3.CommentAdapter;
import app.ui.listeners3.QualitySelectionCallback;
import app.listeners.AppUtils;

import java.util.ArrayList;

/**
 * Mode 0 posts a comment. Any other mode opens the first quality option's stream and dismisses
 * the dialog.
 */
public final class CommentOrShareClickListener implements View.OnClickListener {

  public final int mode;
  public final Object holder;
  public final Object input;
  public final Object value;
  public final KeyEvent.Callback view;

  public CommentOrShareClickListener(Object holder, Object input, Object value, KeyEvent.Callback view, int mode) {
    this.mode = mode;
    this.holder = holder;
    this.input = input;
    this.value = value;
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    switch (mode) {
      case 0: {
        CommentsListObserver holder = (CommentsListObserver) this.holder;

        holder.getClass();
        EditText input = (EditText) this.input;
        final String message = input.getText().toString();
        // An empty message makes no request and shows a toast asking for text; whitespace-only
        // text still counts as non-empty and is sent.
        if (!message.isEmpty()) {
          // The request runs on the io scheduler and its result is observed on the main thread,
          // where CommentPostObserver gets the input field, id and RecyclerView.
          holder.holder.presenter.repository.api.addComment(input.getText().toString(), String.valueOf((Integer) this.value)).subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new CommentPostObserver(holder, input, (Integer) value, (RecyclerView) view));
        } else {
          Toast.makeText(holder.holder.presenter.context, "Digite uma palavra para poder comentar!", Toast.LENGTH_SHORT).show();
        }
        break;
      }
      default:
        final CommentAdapter.CommentHolder holder = ((QualitySelectionCallback) this.holder).commentHolder;

          // Index 0 is always used whatever option was chosen; an empty list throws
          // IndexOutOfBoundsException.
          AppUtils.openStream(holder.this$0.context,
              ((ArrayList<QualityOption>)this.input).get(0).url,
              (StreamSource) this.value);

        ((Dialog)view).dismiss();

        break;
    }
  }
}
