/*
 * Dispatches a click by kind to one of six actions on a target of matching class. These are
 * showing a clipboard URL dialog, delegating to a payment button, toggling a comment's expandable
 * section, opening the trending list, dismissing a dialog, or starting an episode countdown. Every
 * kind above 4 goes to the countdown.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.listeners.AppUtils;

import com.welririo.ateia.R;
import com.welririo.ateia.ui.seriedetails.EpisodeDetailsActivity;
import com.welririo.ateia.ui.seriedetails.EpisodeDetailsActivity$CountDown;
import com.paypal.checkout.paymentbutton.PaymentButton;

import app.home.HomeFragment2;

import app.binding.CommentBaseBinding;

public final class ExpandToggleClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public ExpandToggleClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;

    }

    @Override
    public final void onClick(View v) { switch (kind) { case 0: {
        ((EasyPlexEpisodeClickListener) target).showUrlDialog("url_clipboard_dialog");
        break;
    }
    case 1: {
        PaymentButton.a((PaymentButton) target, v);
        break;
    }
    case 2: {
        // States 2 and 3 mean the layout is expanding or already expanded
        if ((((CommentBaseBinding) target).expandableLayout.g == 2) || (((CommentBaseBinding) target).expandableLayout.g == 3)) {
            ((CommentBaseBinding) target).expandableLayout.a(false);
        } else {
            ((CommentBaseBinding) target).expandableLayout.a(true);
        }
        ((CommentBaseBinding) target).expansionHeader.setExpanded(!((CommentBaseBinding) target).expansionHeader.expanded, true);
        break;
    }
    case 3: {
        HomeFragment2 fragment = (HomeFragment2) target;
        // Uses the same openList call as the other home lists, with the "trending" key and its
        // localized title.
        AppUtils.openList(fragment.requireActivity(), "trending", fragment.requireActivity().getString(R.string.trending_now), fragment.settingsManager, fragment.authManager);
        break;
    }
    case 4: {
        ((Dialog) target).dismiss();
        break;
    }
    default: {
        ((EpisodeDetailsActivity) target).countDownTimer = new EpisodeDetailsActivity$CountDown((EpisodeDetailsActivity) target).start();
        break;
    }
} }
}
