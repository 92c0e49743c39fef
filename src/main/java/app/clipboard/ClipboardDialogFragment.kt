/*
 * Shows the clipboard's text items as a list in a dialog with a Cancel button, and a picked row
 * goes to ChoiceClickListener. The host activity is captured in onAttach or, failing that, in
 * onCreateDialog. ClipboardViewModel is fetched from the activity's ViewModelProvider, so it is
 * shared with the activity and its other fragments.
 */
package app.clipboard

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ArrayAdapter

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.welririo.ateia.R

import events.LiveEvent
import utils.ClipboardUtils

class ClipboardDialogFragment : DialogFragment() {

    @JvmField
    var activity: AppCompatActivity? = null
    @JvmField var adapter: ArrayAdapter<CharSequence>? = null
    lateinit var viewModel: ClipboardViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AppCompatActivity) {
            activity = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getActivity()!! throws if the fragment is not attached by this point.
        val viewModelProvider = ViewModelProvider(getActivity()!!)
        viewModel = viewModelProvider[ClipboardViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (activity == null) {
            // Falls back to getActivity() when onAttach got a context that was not an
            // AppCompatActivity.
            activity = getActivity() as AppCompatActivity?
        }

        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle(R.string.clipboard)
        builder.setNegativeButton(R.string.cancel, DismissClickListener())

        // Load items from the clipboard
        val items = ArrayList<CharSequence>()
        val clipboard = ClipboardUtils.getClipData(activity!!.applicationContext)
        if (clipboard != null) {
            for (i in 0 until clipboard.itemCount) {
                // Items without text are skipped. A null clipboard leaves the list empty, so the
                // dialog shows only the title and Cancel.
                val text = clipboard.getItemAt(i).text ?: continue
                items.add(text)
            }
        }
        adapter =
            ArrayAdapter<CharSequence>(activity!!, R.layout.item_clipboard_list)
        adapter!!.addAll(items)

        // Taps on a row go to ChoiceClickListener, which is built with this fragment and 0.
        builder.setAdapter(adapter, ChoiceClickListener(this, 0))

        return builder.create()
    }

    class ClipboardViewModel : ViewModel() {

        @JvmField val items = LiveEvent<ClipItem>()
    }

    class ClipItem {

        @JvmField var label: String? = null
        @JvmField var text: String? = null
    }
}
