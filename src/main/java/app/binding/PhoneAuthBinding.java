/*
 * Looks up every view of the phone verification layout by id once, in the constructor, and keeps
 * each in a public final field. The screen can then show the number step or the code step and read
 * their inputs without searching the view tree again.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.welririo.ateia.R;

/**
 * Binding of the phone verification layout (activity_phone_auth): the number step (country code,
 * number, send button), the code step (SMS code, verify and resend buttons, countdown) and the
 * loader. The layout has no variables.
 */
public class PhoneAuthBinding extends StaticViewBinding {
    @NonNull
    public final LinearLayout numberLayout;
    @NonNull
    public final EditText countryCode;
    @NonNull
    public final EditText phoneNumber;
    @NonNull
    public final Button sendButton;
    @NonNull
    public final LinearLayout codeLayout;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final Button verifyButton;
    @NonNull
    public final Button resendButton;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final ProgressBar loader;

    public PhoneAuthBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root);
        // findViewById returns null for an id missing from root, so these fields are non-null only
        // when the layout holds each id; nothing here checks.
        numberLayout = root.findViewById(R.id.phone_number_layout);
        countryCode = root.findViewById(R.id.country_code);
        phoneNumber = root.findViewById(R.id.phone_number);
        // The buttons use the btn_ ids: send for the number step, verify and resend for the code
        // step.
        sendButton = root.findViewById(R.id.btn_send_code);
        codeLayout = root.findViewById(R.id.phone_code_layout);
        codeInput = root.findViewById(R.id.sms_code);
        verifyButton = root.findViewById(R.id.btn_verify_code);
        resendButton = root.findViewById(R.id.btn_resend_code);
        countdownText = root.findViewById(R.id.countdown_text);
        loader = root.findViewById(R.id.loader);
    }
}
