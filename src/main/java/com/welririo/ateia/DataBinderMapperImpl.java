package com.welririo.ateia;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ItemRelatedsBinding;
import app.binding.UpdateDialogBinding;

/**
 * Maps each data-binding layout of the app to its binding class, which DataBindingUtil.inflate,
 * setContentView and bind create. Layouts not listed here have no binding (null).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.dialog_update_alert) {
            return new UpdateDialogBinding(component, view);
        }
        if (layoutId == R.layout.item_relateds) {
            return new ItemRelatedsBinding(component, view);
        }
        if (layoutId == R.layout.activity_signup) {
            return new bindings.SeriesHost(component, view);
        }
        if (layoutId == R.layout.registration_sucess) {
            return new bindings.RegistrationSucessBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of the app has merge roots.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
