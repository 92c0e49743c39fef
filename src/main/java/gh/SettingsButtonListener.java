package gh;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.settings.SettingsActivity;

import vb.CouponClickListener;

/**
 * Click of a settings button, by kind: 2 the coupon button asks for a coupon code in a dialog,
 * which CouponClickListener redeems for the signed-in account.
 */
public final class SettingsButtonListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsButtonListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_coupon);
        dialog.setCancelable(true);
        EditText code = dialog.findViewById(R.id.coupon_code);
        dialog.findViewById(R.id.btn_apply_coupon).setOnClickListener(new CouponClickListener(activity, dialog, code));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
