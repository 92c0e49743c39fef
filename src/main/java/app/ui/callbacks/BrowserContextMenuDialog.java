/*
 * Shows a bottom-sheet menu for a long-pressed link or image in the browser. It inflates a
 * data-bound layout and shows the url argument. The download, share and copy rows all go to one
 * ActionClickListener. The host activity is captured on attach, or on view creation if attach did
 * not capture it. Once laid out, the sheet opens fully expanded.
 */
package app.ui.callbacks;

import app.binding.BrowserContextMenuDialogBinding;
import app.ui.listeners.ActionClickListener;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.welririo.ateia.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BrowserContextMenuDialog extends BottomSheetDialogFragment {

    public AppCompatActivity activity;
    public BrowserContextMenuDialogBinding binding;
    /**
     * Built once per dialog with this fragment and mode 1, and shared by all three option rows.
     */
    public final ActionClickListener clickListener = new ActionClickListener(this, 1);

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only an AppCompatActivity context is kept; any other leaves activity null until
        // onViewCreated.
        if (context instanceof AppCompatActivity) {
            this.activity = (AppCompatActivity) context;
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // The binding is stored so that onViewCreated can reach the url text and option views.
        binding = (BrowserContextMenuDialogBinding) DataBindingUtil
                .inflate(layoutInflater, R.layout.browser_context_menu_dialog, viewGroup, true, null);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The fallback uses getActivity, whose cast throws ClassCastException if the host is not
        // an AppCompatActivity.
        if (this.activity == null) {
            this.activity = (AppCompatActivity) getActivity();
        }
        // Expand the bottom sheet fully once it has been laid out
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                // The listener removes itself first, so the sheet is configured on the first
                // layout pass and not on later ones.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // getDialog is cast to BottomSheetDialog, so this works only while the fragment is
                // shown as a dialog; design_bottom_sheet is the frame that holds the content.
                FrameLayout frameLayout = (FrameLayout) ((BottomSheetDialog) BrowserContextMenuDialog.this.getDialog()).findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(frameLayout);
                // State 3 is BottomSheetBehavior.STATE_EXPANDED, and a peek height of 0 gives the
                // collapsed state no visible height.
                behavior.setState(3);
                behavior.setPeekHeight(0);
            }
        });
        // getArguments must not be null, so the dialog needs a Bundle, as the long-click listener
        // supplies. A missing url key keeps the text from the layout.
        String string = getArguments().getString("url");
        if (string != null) {
            binding.urlText.setText(string);
        }
        ActionClickListener actionClickListener = clickListener;
        binding.downloadOption.setOnClickListener(actionClickListener);
        binding.shareOption.setOnClickListener(actionClickListener);
        binding.copyOption.setOnClickListener(actionClickListener);
    }
}
