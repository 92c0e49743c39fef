package comments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import api.models.CommentResponse;
import app.binding.ItemCommentBinding;
import app.listeners.AppUtils;
import app.player.dialogs.ViewHolderClickListener;
import managers.NetworkStatus;
import repository.ApiClient;

/**
 * The comments of a title, an episode or a series in the comments dialogs. Each row shows the
 * author's avatar and the text; its options button opens a menu that lets the author delete the
 * comment, after which the screen's callback reloads the list.
 */
public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentHolder> {

    /** Told when a comment of the list was deleted, so the screen reloads its comments. */
    public interface LoginCallback {
        void onSuccess();
    }

    public List<CommentResponse> items;
    public Context context;
    /** The signed-in account, to tell one's own comments. */
    public NetworkStatus authManager;
    public ApiClient repository;
    public LoginCallback listener;
    public LoginCallback callback;

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<CommentResponse> items, Context context, NetworkStatus authManager, ApiClient repository) {
        this.items = items;
        this.context = context;
        this.authManager = authManager;
        this.repository = repository;
        notifyDataSetChanged();
    }

    public void setComments(List<CommentResponse> items, Context context, NetworkStatus authManager, ApiClient repository) {
        setItems(items, context, authManager, repository);
    }

    public void setData(List<CommentResponse> items, Context context, NetworkStatus authManager, ApiClient repository) {
        setItems(items, context, authManager, repository);
    }

    public void update(List<CommentResponse> items, Context context, NetworkStatus authManager, ApiClient repository) {
        setItems(items, context, authManager, repository);
    }

    /** Tells the screen that the list changed on the server. */
    public void notifyChanged() {
        if (listener != null) {
            listener.onSuccess();
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentHolder(ItemCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentHolder holder, int position) {
        CommentResponse comment = items.get(position);
        holder.binding.message.setText(comment.getMessage());
        AppUtils.loadImage(context, comment.getUserAvatar(), holder.binding.userImage);
        holder.binding.optionsButton.setOnClickListener(new ViewHolderClickListener(holder, comment, 1));
    }

    /** A comment row. */
    public final class CommentHolder extends RecyclerView.ViewHolder {
        public final ItemCommentBinding binding;
        public final CommentsAdapter this$0 = CommentsAdapter.this;

        public CommentHolder(ItemCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
