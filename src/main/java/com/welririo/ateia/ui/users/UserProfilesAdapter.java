/*
 * Backs a RecyclerView of profile rows. Each row is inflated from item_profiles through data
 * binding, with one shared view model. Binding shows the row's name and avatar and attaches
 * separate listeners to three click areas. The list and the context, session, repository and
 * editor are public fields that ProfilesLoadObserver fills after construction, and binding needs
 * items and context to be set.
 */
package com.welririo.ateia.ui.users;

import app.binding.ProfileBinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import clicks.ProfileClickListener;
import app.listeners.AppUtils;
import app.listeners.MenuClickListener;

import com.welririo.ateia.R;
import com.ironsource.su_2;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

import managers.NetworkStatus;
import repository.AuthRepository;
import api.models.DeleteResponse;
import app.viewmodel.DetailViewModel;

public final class UserProfilesAdapter extends RecyclerView.Adapter {

    /**
     * This single instance becomes the view model of every row's binding.
     */
    public final DetailViewModel clickHandler;

    /**
     * This may be null; ProfileDeleteObserver only refetches the user when it is set, and then it
     * casts it to a concrete type.
     */
    public UserProfilesAdapter.SelectionListener selectionListener;
    public UserProfilesAdapter.ItemListener itemListener;

    public AuthRepository repository;
    public NetworkStatus session;
    public Context context;

    public SharedPreferences.Editor editor;
    /**
     * Before it is set the list is null, and getItemCount then reports 0, so nothing binds.
     */
    public List<DeleteResponse> items;

    @Override
    public int getItemCount() {
        List<DeleteResponse> currentItems = this.items;
        // For example, null gives 0 rows, and a list of 3 profiles gives 3 rows.
        return currentItems != null ? currentItems.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        UserProfilesAdapter.ProfileViewHolder holder = (UserProfilesAdapter.ProfileViewHolder) viewHolder;
        UserProfilesAdapter adapter = holder.adapter;
        // holder.adapter is this adapter for every holder it created, so items is read from the
        // same list that getItemCount sized.
        DeleteResponse item = adapter.items.get(position);

        holder.binding.nameText.setText(item.getName());

        Context context = adapter.context;
        CircularImageView avatar = holder.binding.avatar;
        AppUtils.loadImage(context, item.getImage(), avatar);

        // New listeners are created on every bind and capture this item; the profile listener also
        // keeps the position as it is at bind time.
        View.OnClickListener actionListener = new MenuClickListener(7, holder, item);
        holder.binding.actionLayout.setOnClickListener(actionListener);
        View.OnClickListener profileListener = new ProfileClickListener(holder, item, position);
        holder.binding.bottomLayout.setOnClickListener(profileListener);
        View.OnClickListener onClickListener = new su_2(
                3, holder, item);
        holder.binding.topLayout.setOnClickListener(onClickListener);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false leaves attaching the row to the RecyclerView, which adds and recycles rows
        // itself.
        ProfileBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_profiles, parent, false);
        binding.setViewModel(this.clickHandler);
        return new ProfileViewHolder(binding);
    }

    /**
     * As a non-static inner class, each holder is tied to the adapter that made it, which gives
     * observers its context and selection listener.
     */
    public final class ProfileViewHolder extends RecyclerView.ViewHolder {
        public final ProfileBinding binding;
        // Adapter that created this holder
        public final UserProfilesAdapter adapter = UserProfilesAdapter.this;

        public ProfileViewHolder(@NonNull ProfileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * ItemListener and SelectionListener declare no methods, so users must cast implementations,
     * as ProfileDeleteObserver does with the selection listener.
     */
    public interface ItemListener {
    }

    public interface SelectionListener {
    }

    public UserProfilesAdapter(DetailViewModel clickHandler) {
        this.clickHandler = clickHandler;
    }

}
