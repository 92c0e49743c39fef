/*
 * Builds an edit-bookmark dialog. The bookmark passed in the arguments under "bookmark" prefills
 * the name and URL fields, and typing in either field clears that field's error. The AlertDialog
 * has apply, cancel and delete buttons with null listeners here, a DialogShowListener that
 * receives this fragment, and a BackKeyListener installed in onResume. forwardResult dismisses the
 * dialog and passes a result to the host activity.
 */
package app.browser

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.annotation.NonNull
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.binding.CredentialsBinding
import app.clipboard.IntentResultHandler
import com.welririo.ateia.R
import com.welririo.ateia.ui.downloadmanager.core.model.data.entity.BrowserBookmark
import io.reactivex.rxjava3.disposables.CompositeDisposable

open class EditBookmarkDialogFragment : DialogFragment() {
    /**
     * Set in onAttach when the context is an AppCompatActivity; otherwise onCreateDialog takes it
     * from getActivity().
     */
    private lateinit var activity: AppCompatActivity
    lateinit var viewModel: SettingsViewModel2
    internal lateinit var dialog: AlertDialog
    lateinit var binding: CredentialsBinding

    /**
     * Cleared in onStop, so anything added here and still pending then is disposed.
     */
    @JvmField val disposables = CompositeDisposable()

    /**
     * Callable only after onCreateDialog, because dialog is lateinit. The dialog is dismissed
     * before the cast, so a host that does not implement IntentResultHandler throws
     * ClassCastException after the dialog has already closed.
     */
    fun forwardResult(result: Intent?, resultCode: IntentResultHandler.ResultCode) {
        dialog.dismiss()
        (activity as IntentResultHandler)
            .handleResult(result, resultCode)
    }

    override fun onAttach(@NonNull context: Context) {
        super.onAttach(context)
        if (context is AppCompatActivity) {
            activity = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (!::activity.isInitialized) {
            activity = getActivity() as AppCompatActivity
        }

        // Scoped to this fragment, so the view model lives as long as the fragment instance rather
        // than the dialog.
        viewModel = ViewModelProvider(this)[SettingsViewModel2::class.java]

        binding = androidx.databinding.DataBindingUtil.inflate<CredentialsBinding>(
            LayoutInflater.from(
                activity
            ), R.layout.dialog_edit_bookmark, null, false, null
        ) as CredentialsBinding

        (arguments!!.getParcelable<Parcelable>("bookmark") as BrowserBookmark?)?.let { mark ->
            binding!!.apply {
                // Reached only when the arguments carry a "bookmark". arguments!! throws if the
                // fragment has no arguments, and a bundle without the key leaves both fields
                // empty.
                bookmarkName.setText(mark.name)
                bookmarkUrl.setText(mark.url)
            }
        }

        // Any error shown on the URL field disappears as soon as its text changes.
        binding!!.bookmarkUrl.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                binding!!.layoutBookmarkUrl.isErrorEnabled = false
                binding!!.layoutBookmarkUrl.error = null
            }
        })
        binding!!.bookmarkName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                binding!!.layoutBookmarkName.isErrorEnabled = false
                binding!!.layoutBookmarkName.error = null
            }
        })

        val builder: AlertDialog.Builder = AlertDialog.Builder(activity!!)
        builder.setTitle(R.string.browser_edit_bookmark)

        dialog = builder.setPositiveButton(R.string.apply, null)
            .setNegativeButton(R.string.cancel, null)
            .setNeutralButton(R.string.delete, null)
            .setView(binding!!.getRoot())
            .create()

        // A tap outside the dialog does not cancel it.
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setOnShowListener(
            DialogShowListener(this)
        )

        return dialog!!
    }

    override fun onResume() {
        super.onResume()
        // The key listener is installed on each resume, on the dialog returned by getDialog(),
        // which onCreateDialog has already built by then.
        getDialog()!!.setOnKeyListener(
            BackKeyListener(this)
        )
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
