/*
 * Abstract data binding base that holds fixed references to the views of a screen: text fields, an
 * action button, icon, cover and thumbnail images, and several layouts. Subclasses pass the views
 * in constructor order, and each field is assigned once there. No observable slots are reserved
 * with the superclass.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welririo.ateia.util.GridItemImageView;

public abstract class ScreenBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleText, subtitleText, genreText, yearText, durationText, ratingText, seasonText, castText, reviewText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final GridItemImageView coverImage, thumbnailImage;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final LinearLayout contentLayout, infoLayout, footerLayout;
    @NonNull
    public final FrameLayout overlayLayout;

    /**
     * Receives the bound views of the layout.
     */
    public ScreenBindingBase(Object component, View root, TextView pTitle, LinearLayout root2, ImageView pIcon, TextView pSubtitle,
                                Button pActionBtn, RelativeLayout pLayout3, LinearLayout pInfo, GridItemImageView pCover,
                                LinearLayout pLayout2, TextView pRating, GridItemImageView pImageView, TextView pGenre,
                                TextView pYear, TextView pDuration, FrameLayout pOverlayLayout,
                                TextView pSeason, TextView pCast, TextView pReview) {
        // The 0 is the local field count passed to ViewDataBinding, so a subclass has no slots to
        // use with updateRegistration.
        super(component, root, 0);
        // initialize them all with references
        titleText = pTitle;
        // Parameter names differ from field names: root2 becomes contentLayout, pLayout3
        // headerLayout, pLayout2 footerLayout and pImageView thumbnailImage. Callers must follow
        // the parameter order, not the field order.
        contentLayout = root2;
        iconImage = pIcon;
        subtitleText = pSubtitle;
        actionButton = pActionBtn;
        headerLayout = pLayout3;
        infoLayout = pInfo;
        coverImage = pCover;
        footerLayout = pLayout2;
        ratingText = pRating;
        thumbnailImage = pImageView;
        genreText = pGenre;
        yearText = pYear;
        durationText = pDuration;
        overlayLayout = pOverlayLayout;
        seasonText = pSeason;
        castText = pCast;
        reviewText = pReview;
    }

    /**
     * Always 0; it is assigned once in the static block below.
     */
    public static final int defaultValue;
    static {
        defaultValue = 0;
    }
}
