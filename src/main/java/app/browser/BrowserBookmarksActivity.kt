/*
 * Shows the saved browser bookmarks in a list, lets the user select several, and acts on the
 * selection through a contextual action mode. onCreate wires the RecyclerView to its adapter and
 * layout manager, then builds a selection tracker from a key provider, an item lookup and a
 * storage strategy, and attaches a listener that starts, retitles or finishes the action mode as
 * the tracker changes. onStart subscribes to the bookmark table on the io scheduler and hands
 * results to a callback built around the adapter on the main thread. onStop clears every
 * subscription in disposables. Scroll position is saved with the instance state and reapplied in
 * onResume.
 */
package app.browser

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.NonNull
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.i0_2
import androidx.fragment.app.k0_2
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityBrowserBookmarksBinding
import app.callbacks.PhoneAuthHandler
import app.callbacks.ServiceCallback
import app.ui.listeners.UriBookmarkResultCallback
import utils.Utils
import com.welririo.ateia.R
import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.BrowserBookmark
import com.welririo.ateia.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem
import com.welririo.ateia.ui.search.SearchResultHandler
import com.applovin.impl.m00
import k6.f_2
import k6.h0_2
import k6.n0_2
import k6.o0_2
import k6.x_2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.functions.ObjectHelper
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.internal.operators.flowable.FlowableFlatMapSingle
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromIterable
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn
import io.reactivex.rxjava3.schedulers.Schedulers

class BrowserBookmarksActivity : AppCompatActivity(),
    BookmarkAdapter.OnBookmarkActionListener {

    lateinit var binding: ActivityBrowserBookmarksBinding
    lateinit var viewModel: ConfigViewModel

    lateinit var layoutManager: LinearLayoutManager
    lateinit var adapter: BookmarkAdapter

    /**
     * Layout manager state carried from onSaveInstanceState or onRestoreInstanceState to onResume;
     * null means there is no scroll position to reapply.
     */
    var listState: Parcelable? = null
    /**
     * The current contextual action mode, or null when none is shown; the selection listener reads
     * null to decide whether to start a new one.
     */
    var actionMode: ActionMode? = null

    lateinit var selectionTracker: f_2<BrowserBookmarkItem>
    /**
     * Holds the bookmark query subscription and the one-shot observers from deletion and menu
     * actions; it is cleared in onStop, so any of that work still pending then is dropped.
     */
    val disposables = CompositeDisposable()

    val actionModeCallback = ActionModeCallback()

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED; the edit action launches BookmarkEditActivity through it.
     */
    val editLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        UriBookmarkResultCallback(this, 1) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>
    )

    /**
     * Runs deleteBookmarks for the list on the io scheduler and observes the Single on the main
     * thread, giving the same list to both the success and error consumers. The observer goes into
     * disposables, so if onStop runs before the query finishes, neither consumer is called.
     */
    override fun updateBookmarks(bookmarks: List<BrowserBookmark>) {
        val request = viewModel.repository.db.bookmarkDao().deleteBookmarks(bookmarks).subscribeOn(Schedulers.io())
        val onMain = SingleObserveOn(request, AndroidSchedulers.mainThread())
        val observer = ConsumerSingleObserver(m00(2, this, bookmarks), com.amazon.aps.ads.a_2(this, bookmarks))
        onMain.subscribe(observer)
        disposables.add(observer)
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val ctx: Context = applicationContext
        val pattern = Utils.PATTERN
        // The theme is set before super.onCreate so the window and the views inflated below are
        // created with it.
        setTheme(R.style.AppTheme_Translucent_Dark)

        super.onCreate(savedInstanceState)

        // Scoped to this activity, so it survives configuration changes; its repository's bookmark
        // DAO serves both the query in onStart and the deletion in updateBookmarks.
        viewModel = ViewModelProvider(this).get(ConfigViewModel::class.java)

        binding = androidx.databinding.DataBindingUtil.setContentView<ActivityBrowserBookmarksBinding>(
            this,
            R.layout.activity_browser_bookmarks
        ) as ActivityBrowserBookmarksBinding
        setSupportActionBar(binding.toolbar)

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }

        adapter = BookmarkAdapter(
            this
        )

        layoutManager = LinearLayoutManager(
            this
        )

        // The list receives the same layout manager and adapter instances held in the fields, so
        // onSaveInstanceState and the select-all action work on what is actually shown.
        binding.bookmarkList.run {
            layoutManager = this@BrowserBookmarksActivity.layoutManager
            setEmptyView(binding.emptyView)
            adapter = this@BrowserBookmarksActivity.adapter
        }

        val keyProvider = BookmarkAdapter.BookmarkKeyProvider(adapter as app.clipboard.ItemIndexer<BrowserBookmarkItem>)
        val itemLookup = BookmarkAdapter.BookmarkItemLookup(binding.bookmarkList)
        val storageStrategy = o0_2.a_2(
            BrowserBookmarkItem::class.java
        )
        // Throws IllegalArgumentException unless BrowserBookmarkItem implements Parcelable.
        androidx.core.util.Preconditions.checkArgument(Parcelable::class.java.isAssignableFrom(BrowserBookmarkItem::class.java))

        selectionTracker = n0_2.a_2(
            binding.bookmarkList,
            keyProvider,
            itemLookup,
            storageStrategy
        ).run {
            f = h0_2()
            a()
        }

        // Keeps the action mode in step with the tracker: when e() is true and no mode exists, one
        // is started; when e() is false, any mode is finished and the field is cleared; otherwise
        // the title is refreshed with the count in a.
        selectionTracker.h(object : n0_2.b_2<BrowserBookmarkItem>() {
            override fun b() {
                if (selectionTracker.e() && actionMode == null) {
                    actionMode = startSupportActionMode(actionModeCallback)
                    actionMode!!.setTitle(selectionTracker.a.size().toString())
                } else if (!selectionTracker.e()) {
                    actionMode?.let {
                        it.finish()
                    }
                    actionMode = null
                } else {
                    actionMode!!.setTitle(selectionTracker.a.size().toString())
                    // Invalidation reruns onPrepareActionMode, and only counts 1 and 2 straddle
                    // the edit item's limit (shown at 1, hidden at 2), so other counts skip the
                    // redraw.
                    when (selectionTracker.a.size()) {
                        1, 2 -> actionMode!!.invalidate()
                    }
                }
            }

            // Unlike b(), this starts a mode without checking whether actionMode already holds
            // one, and overwrites the field.
            override fun d() {
                actionMode = startSupportActionMode(actionModeCallback)
                actionMode!!.setTitle(selectionTracker.a.size().toString())
            }
        })

        if (savedInstanceState != null) {
            selectionTracker.n(savedInstanceState)
        }

        adapter.selectionTracker = selectionTracker
    }

    /**
     * Home is the up arrow enabled in onCreate; true is returned for every item, so no item falls
     * through to default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home) {
            finish()
        }
        return true
    }

    /**
     * This runs after onStart, so the saved scroll state is only stored here and applied to the
     * layout manager in onResume.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        if (savedInstanceState != null) {
            listState = savedInstanceState.getParcelable("bookmarks_list_state")
        }
    }

    override fun onResume() {
        super.onResume()
        if (listState != null) {
            layoutManager.onRestoreInstanceState(listState)
        }
    }

    /**
     * listState is refreshed here as well, so when this same instance is resumed later, onResume
     * reapplies the latest position.
     */
    override fun onSaveInstanceState(@NonNull outState: Bundle) {
        listState = layoutManager.onSaveInstanceState()
        outState.putParcelable("bookmarks_list_state", listState)
        selectionTracker.o(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        // FlowableFlatMapSingle maps each emission through the mapper into a Single and merges the
        // results; false means an error is not delayed, and Int.MAX_VALUE lets every inner Single
        // run at once.
        val bookmarks = viewModel.repository.db.bookmarkDao().getAllBookmarks().subscribeOn(Schedulers.io())
        val mapper = com.google.android.exoplayer2.extractor.flac.a_2()
        ObjectHelper.verifyPositive(Int.MAX_VALUE, "maxConcurrency")
        val onMain = FlowableFlatMapSingle(bookmarks, mapper, false, Int.MAX_VALUE).observeOn(AndroidSchedulers.mainThread())
        // A fresh subscription is made on every onStart, and onStop clears disposables, so only
        // one query subscription is live while the activity is started.
        disposables.add(
            onMain.subscribe(ServiceCallback(adapter, 2), Functions.ON_ERROR_MISSING)
        )
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    inner class ActionModeCallback : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.getMenuInflater().inflate(R.menu.browser_bookmarks_action_mode, menu)
            return true
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.edit_bookmark_menu -> {
                    // The selection is copied into a new x_2 through i(). Only the first element
                    // of its b is opened for editing, and nothing is launched if it is empty; the
                    // mode is finished in either case.
                    val selection = x_2<BrowserBookmarkItem>()
                    selectionTracker.i(selection)
                    val iterator = selection.b.iterator()
                    if (iterator.hasNext()) {
                        val bookmark = iterator.next() as BrowserBookmark
                        val intent = Intent(
                            this@BrowserBookmarksActivity,
                            BookmarkEditActivity::class.java
                        )
                        intent.putExtra("bookmark", bookmark)
                        editLauncher.launch(intent, null)
                    }
                    mode.finish()
                }

                R.id.delete_bookmark_menu -> {
                    val selection = x_2<BrowserBookmarkItem>()
                    selectionTracker.i(selection)
                    // Each selected item is mapped with i0_2 and collected into a list. With no
                    // scheduler, this runs synchronously on the main thread before the list goes
                    // to PhoneAuthHandler.
                    val bookmarks = ObservableMap(ObservableFromIterable(selection), i0_2()).toList()
                    val observer = ConsumerSingleObserver(PhoneAuthHandler(this@BrowserBookmarksActivity, 2), Functions.ON_ERROR_MISSING)
                    bookmarks.subscribe(observer)
                    disposables.add(observer)
                    mode.finish()
                }

                R.id.share_bookmark_menu -> {
                    val selection = x_2<BrowserBookmarkItem>()
                    selectionTracker.i(selection)
                    // Same pipeline as delete, but mapped with k0_2(5), and the list is consumed
                    // by SearchResultHandler.
                    val bookmarks = ObservableMap(ObservableFromIterable(selection), k0_2(5)).toList()
                    val observer = ConsumerSingleObserver(SearchResultHandler(this@BrowserBookmarksActivity, 2), Functions.ON_ERROR_MISSING)
                    bookmarks.subscribe(observer)
                    disposables.add(observer)
                    mode.finish()
                }

                // With a non-empty list, b(0) is called if the key at position 0 is already in a
                // or g() accepts it; then j() gets the last position and 0, so 10 items give j(9,
                // 0). Unlike the other actions, this leaves the mode open.
                R.id.select_all_menu -> {
                    if (adapter.itemCount > 0) {
                        val tracker = selectionTracker
                        val selection = tracker.a
                        val keyProvider = tracker.c

                        if (selection.contains(keyProvider.a(0)) ||
                            tracker.g(keyProvider.a(0))
                        ) {
                            tracker.b(0)
                        }
                        selectionTracker.j(adapter.itemCount - 1, 0)
                    }
                }
            }
            return true
        }

        /**
         * Edit is visible for zero or one selected item and hidden from two upward; for example, a
         * count of 3 hides it.
         */
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            menu.findItem(R.id.edit_bookmark_menu).isVisible =
                selectionTracker.a.size() <= 1
            return true
        }

        /**
         * The tracker's c() runs whenever the mode ends, whether through an action's mode.finish()
         * or through the selection listener.
         */
        override fun onDestroyActionMode(mode: ActionMode) {
            selectionTracker.c()
        }
    }
}
