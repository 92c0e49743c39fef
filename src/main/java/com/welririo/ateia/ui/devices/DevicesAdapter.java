package com.welririo.ateia.ui.devices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;

import java.util.List;

import api.models.Device;
import repository.AuthRepository;
import ui.actions.ActionClickListener;

/**
 * The account's devices on the devices screen: name, model and the date each was added, with a
 * button that removes it from the account (ActionClickListener type 0). DevicesAuthObserver sets
 * the list, the context and the repository before the rows are drawn.
 */
public final class DevicesAdapter extends RecyclerView.Adapter<DevicesAdapter.DeviceViewHolder> {
    public List<Device> devices;
    public Context context;
    public AuthRepository authRepository;

    @Override
    public int getItemCount() {
        return devices != null ? devices.size() : 0;
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeviceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        Device device = devices.get(position);
        holder.name.setText(device.getName());
        holder.model.setText(device.getModel());
        holder.date.setText(device.getCreatedAt());
        holder.delete.setOnClickListener(new ActionClickListener(0, holder, device));
    }

    /** A row; it keeps the adapter that created it, which the delete button's request uses. */
    public final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public final DevicesAdapter adapter = DevicesAdapter.this;
        final TextView name;
        final TextView model;
        final TextView date;
        final ImageView delete;

        DeviceViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.device_name);
            model = view.findViewById(R.id.device_model);
            date = view.findViewById(R.id.device_date);
            delete = view.findViewById(R.id.device_delete);
        }
    }
}
