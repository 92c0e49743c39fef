/*
 * Binds the player screen layout. It maps 92 view slots from the inflated hierarchy, hands most of
 * them to PlayerBaseBinding, and keeps three text views in step with three ObservableField strings
 * on a PlayerViewModel2. setVariable with id 3 swaps the view model and ObservableField changes
 * arrive through onFieldChange; each sets a bit in dirtyFlags. executeBindings takes and clears
 * those bits under the lock and re-reads only the fields whose bits are set. It then moves its
 * listeners to the current fields with updateRegistration and writes the strings through
 * BindingAdapters.bindText.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.adapters.BindingAdapters;
import app.player2.PlayerViewModel2;
import com.welririo.ateia.R;

public final class PlayerBinding extends PlayerBaseBinding  {
    /**
     * Maps each layout id to its slot in the bindings array. Slots 4 to 91 come from here; slots 0
     * to 3 are not listed, so they come from the binding tags the data-binding library places on
     * bound views.
     */
    @Nullable
    public static final SparseIntArray views = new SparseIntArray();

    static {
        views.put(R.id.coordinator, 4);
        views.put(R.id.tubitv_player, 5);
        views.put(R.id.mediaGenres, 6);
        views.put(R.id.mGenreStart, 7);
        views.put(R.id.mMediaRating, 8);
        views.put(R.id.view_media_is_premuim, 9);
        views.put(R.id.back_is_premuim, 10);
        views.put(R.id.close_premuim, 11);
        views.put(R.id.wifi_warning, 12);
        views.put(R.id.wifi_bt_close, 13);
        views.put(R.id.player_error, 14);
        views.put(R.id.error_bt_close, 15);
        views.put(R.id.serversLoad, 16);
        views.put(R.id.btn_retry, 17);
        views.put(R.id.exitPlayer, 18);
        views.put(R.id.view_media_error, 19);
        views.put(R.id.media_error_cover, 20);
        views.put(R.id.close_error_media, 21);
        views.put(R.id.media_error_reload, 22);
        views.put(R.id.info_trailer, 23);
        views.put(R.id.view_media_error_play_embed, 24);
        views.put(R.id.view_start_watching, 25);
        views.put(R.id.view_status, 26);
        views.put(R.id.movie_image, 27);
        views.put(R.id.movietitle, 28);
        views.put(R.id.restartApp, 29);
        views.put(R.id.close_status, 30);
        views.put(R.id.frame_substitles, 31);
        views.put(R.id.close_substitle, 32);
        views.put(R.id.substitle_scroll, 33);
        views.put(R.id.rv_substitles, 34);
        views.put(R.id.rv_substitlesopensubs, 35);
        views.put(R.id.frame_qualities, 36);
        views.put(R.id.close_qualities, 37);
        views.put(R.id.qualities_scroll, 38);
        views.put(R.id.rv_qualites, 39);
        views.put(R.id.frame_layout_movies_list, 40);
        views.put(R.id.close_movies_list, 41);
        views.put(R.id.movie_list_btn, 42);
        views.put(R.id.view_text_movie_list_genre_name, 43);
        views.put(R.id.movies_list_spinner, 44);
        views.put(R.id.rv_featured, 45);
        views.put(R.id.noResults, 46);
        views.put(R.id.view_text_genre_name_selected, 47);
        views.put(R.id.frame_layout_series_list, 48);
        views.put(R.id.close_series_list, 49);
        views.put(R.id.serie_list_btn, 50);
        views.put(R.id.view_text_serie_list_genre_name, 51);
        views.put(R.id.series_list_spinner, 52);
        views.put(R.id.rv_series_featured, 53);
        views.put(R.id.noResultsSeries, 54);
        views.put(R.id.view_text_serie_genre_name_selected, 55);
        views.put(R.id.frame_layout_seasons, 56);
        views.put(R.id.filter_btn, 57);
        views.put(R.id.current_selected_seasons, 58);
        views.put(R.id.scrollView, 59);
        views.put(R.id.close_episode, 60);
        views.put(R.id.planets_spinner, 61);
        views.put(R.id.recycler_view_episodes, 62);
        views.put(R.id.frameLayoutStreaming, 63);
        views.put(R.id.closeStreaming, 64);
        views.put(R.id.genreStreamRelative, 65);
        views.put(R.id.currentStreamingGenre, 66);
        views.put(R.id.spinnerMediaStreaming, 67);
        views.put(R.id.recyclerViewStreaming, 68);
        views.put(R.id.framlayout_media_ended, 69);
        views.put(R.id.next_cover_media, 70);
        views.put(R.id.progress_bar, 71);
        views.put(R.id.left_info, 72);
        views.put(R.id.text_view_video_next_name, 73);
        views.put(R.id.rating_bar, 74);
        views.put(R.id.view_movie_rating, 75);
        views.put(R.id.textViewVideoRelease, 76);
        views.put(R.id.text_view_video_next_release_date, 77);
        views.put(R.id.text_overview_label, 78);
        views.put(R.id.close_media_ended, 79);
        views.put(R.id.nextPlayLayout, 80);
        views.put(R.id.image_view_movie_next, 81);
        views.put(R.id.vpaid_webview, 82);
        views.put(R.id.webview_player, 83);
        views.put(R.id.cuepoint_indictor, 84);
        views.put(R.id.frame_layout_ads_remaining, 85);
        views.put(R.id.bottom_sheet, 86);
        views.put(R.id.tubi_tv_controller_guideline_left, 87);
        views.put(R.id.tubi_tv_controller_guideline_right, 88);
        views.put(R.id.tubi_tv_controller_guideline_bottom, 89);
        views.put(R.id.tubi_tv_controller_guideline_seek_left, 90);
        views.put(R.id.tubi_tv_controller_guideline_seek_right, 91);
    }

    /**
     * Starts at -1 until the constructor's invalidateAll sets 0x10. Bits: 0x1 aspect label
     * changed, 0x2 up-next text changed, 0x4 thumbnail changed, 0x8 view model replaced, 0x10 full
     * invalidation.
     */
    public long dirtyFlags = -1L;
    /**
     * The root FrameLayout taken from slot 0.
     */
    @NonNull
    public final FrameLayout rootLayout;

    public PlayerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 92 slots, one past the highest mapped index 91; raising an index in the map requires
        // raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 92, null, views));
    }

    private PlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go to PlayerBaseBinding in its parameter order, and each index names a slot
        // from the map above: for example, 86 is the bottom sheet's FrameLayout and 5 the player
        // view. A slot whose view does not match its cast fails with ClassCastException during
        // construction.
        super(bindingComponent, root,
                (android.widget.FrameLayout) bindings[86],
                (android.widget.LinearLayout) bindings[17],
                (android.widget.ImageView) bindings[60],
                (android.widget.ImageView) bindings[41],
                (android.widget.ImageView) bindings[37],
                (android.widget.ImageView) bindings[49],
                (android.widget.ImageView) bindings[64],
                (android.widget.ImageView) bindings[32],
                (android.widget.TextView) bindings[84],
                (android.widget.TextView) bindings[58],
                (android.widget.TextView) bindings[66],
                (com.welririo.ateia.util.GridItemImageView) bindings[15],
                (android.widget.LinearLayout) bindings[18],
                (android.widget.RelativeLayout) bindings[57],
                (android.widget.FrameLayout) bindings[85],
                (android.widget.FrameLayout) bindings[40],
                (android.widget.FrameLayout) bindings[56],
                (android.widget.FrameLayout) bindings[48],
                (android.widget.FrameLayout) bindings[63],
                (android.widget.FrameLayout) bindings[36],
                (android.widget.FrameLayout) bindings[31],
                (android.widget.FrameLayout) bindings[69],
                (android.widget.RelativeLayout) bindings[65],
                (android.widget.TextView) bindings[7],
                (android.widget.LinearLayout) bindings[6],
                (android.widget.RelativeLayout) bindings[42],
                (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[44],
                (android.widget.FrameLayout) bindings[80],
                (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[61],
                (androidx.cardview.widget.CardView) bindings[14],
                (androidx.recyclerview.widget.RecyclerView) bindings[62],
                (androidx.recyclerview.widget.RecyclerView) bindings[68],
                (androidx.recyclerview.widget.RecyclerView) bindings[45],
                (androidx.recyclerview.widget.RecyclerView) bindings[39],
                (androidx.recyclerview.widget.RecyclerView) bindings[53],
                (androidx.recyclerview.widget.RecyclerView) bindings[34],
                (android.widget.RelativeLayout) bindings[50],
                (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[52],
                (android.widget.LinearLayout) bindings[16],
                (com.chivorn.smartmaterialspinner.SmartMaterialSpinner) bindings[67],
                (android.widget.TextView) bindings[2],
                (com.welririo.ateia.ui.player.views.EasyPlexPlayerView) bindings[5],
                (android.widget.FrameLayout) bindings[19],
                (android.widget.FrameLayout) bindings[9],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[3],
                (android.widget.FrameLayout) bindings[26],
                (android.widget.TextView) bindings[43],
                (android.widget.TextView) bindings[51],
                (android.webkit.WebView) bindings[82],
                (android.webkit.WebView) bindings[83],
                (com.welririo.ateia.util.GridItemImageView) bindings[13],
                (androidx.cardview.widget.CardView) bindings[12]);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The tags on the root and on the three bound text views are cleared once mapping has read
        // them. setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        this.thumbnailTextView.setTag(null);
        this.aspectLabelTextView.setTag(null);
        this.upNextTextView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so the text views get their values.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    // Assigns 0x10, which every mask in executeBindings (0x19, 0x1a, 0x1c)
                    // includes, so all three text views are re-read and rewritten.
                    dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
            synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
    }

    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the view model: the reference is stored, bit 0x8 is set, listeners are notified
        // and a rebind is requested. Any other id returns false and leaves the state unchanged.
        if (3 == variableId) {
            mViewModel = (PlayerViewModel2) variable;
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 aspect
        // label, 1 up-next text, 2 thumbnail. Returning true asks the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAspectLabel((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelUpNextText((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelThumbnail((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAspectLabel(androidx.databinding.ObservableField ViewModelAspectLabel, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports from set; other ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpNextText(androidx.databinding.ObservableField ViewModelUpNextText, int fieldId) {
        // Same rule as the aspect-label handler, marking bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThumbnail(androidx.databinding.ObservableField ViewModelThumbnail, int fieldId) {
        // Same rule again, marking bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock, so a change that lands during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.String viewModelUpNextTextGet = null;
        java.lang.String viewModelAspectLabelGet = null;
        java.lang.String viewModelThumbnailGet = null;
        // Read once, so the whole pass works with one view model even if setVariable swaps it
        // meanwhile.
        PlayerViewModel2 viewModel = mViewModel;
        androidx.databinding.ObservableField viewModelAspectLabel = null;

        // 0x19 is 0x1 | 0x8 | 0x10: the aspect label changed, the view model was replaced, or
        // everything was invalidated. A new view model alone gives 0x8, which all three masks
        // include, so every field is re-read.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.aspectLabel
                    viewModelAspectLabel = viewModel.aspectLabel;
                }
                // Moves listener slot 0 to the current field and drops the one on a previous view
                // model's field; with null it only unregisters.
                updateRegistration(0, viewModelAspectLabel);


                // A null view model or field leaves the string null, and bindText then receives
                // null.
                if (viewModelAspectLabel != null) {
                    // read viewModel.aspectLabel.get()
                    viewModelAspectLabelGet = (java.lang.String) viewModelAspectLabel.get();
                }
        }
        androidx.databinding.ObservableField viewModelUpNextText = null;
        // 0x1a is 0x2 | 0x8 | 0x10. An up-next change alone gives 0x2, so only this block runs and
        // the other two fields keep their values and registrations.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.upNextText
                    viewModelUpNextText = viewModel.upNextText;
                }
                // Slot 1 matches case 1 in onFieldChange, so changes to this field set bit 0x2.
                updateRegistration(1, viewModelUpNextText);


                if (viewModelUpNextText != null) {
                    // read viewModel.upNextText.get()
                    viewModelUpNextTextGet = (java.lang.String) viewModelUpNextText.get();
                }
        }
        androidx.databinding.ObservableField viewModelThumbnail = null;
        // 0x1c is 0x4 | 0x8 | 0x10: the thumbnail's bit plus the two shared ones.
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.thumbnail
                    viewModelThumbnail = viewModel.thumbnail;
                }
                // Slot 2 matches case 2 in onFieldChange, so changes to this field set bit 0x4.
                updateRegistration(2, viewModelThumbnail);


                if (viewModelThumbnail != null) {
                    // read viewModel.thumbnail.get()
                    viewModelThumbnailGet = (java.lang.String) viewModelThumbnail.get();
                }
        }
        // Writes reuse the read masks. A view whose block was skipped keeps its old text, whereas
        // writing the untouched null local here would blank it.
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.bindText(this.thumbnailTextView, viewModelThumbnailGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.bindText(this.aspectLabelTextView, viewModelAspectLabelGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapters.bindText(this.upNextTextView, viewModelUpNextTextGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.aspectLabel
        flag 1 (0x2L): viewModel.upNextText
        flag 2 (0x4L): viewModel.thumbnail
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
