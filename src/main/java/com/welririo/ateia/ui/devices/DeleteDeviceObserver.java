package com.welririo.ateia.ui.devices;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.welririo.ateia.R;

import api.models.DeleteResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Result of removing a device from the account: the row goes from the list and the user is told;
 * a refused removal only shows the error.
 */
public final class DeleteDeviceObserver implements Observer<DeleteResponse> {
    public final DevicesAdapter.DeviceViewHolder holder;

    public DeleteDeviceObserver(DevicesAdapter.DeviceViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(DeleteResponse response) {
        DevicesAdapter adapter = holder.adapter;
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION && position < adapter.getItemCount()) {
            adapter.devices.remove(position);
            adapter.notifyItemRemoved(position);
        }
        Toast.makeText(adapter.context, R.string.device_deleted, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(holder.adapter.context, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
