/*
 * Dialog click listener with two modes. Type 0 turns the tapped row of a clipboard dialog's list
 * into a ClipItem labelled with the fragment's tag and publishes it to the view model. Any other
 * type forwards the click to the owner's handler.
 */
package app.clipboard;

import android.content.DialogInterface;

import com.applovin.impl.te_2;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object owner;

    public ChoiceClickListener(final Object owner, final int type) {
		this.type = type;
		this.owner = owner;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, int i) {
		switch (this.type) {
			case 0: {
				final var d = (ClipboardDialogFragment)this.owner;
				final var value = d.adapter.getItem(i);
				// A null item at the tapped position publishes nothing.
				if (value != null) {
					final var viewModel = d.viewModel;
					final var label = d.getTag();
					final var text = value.toString();
					final var item = new ClipboardDialogFragment.ClipItem();
					item.label = label;
					item.text = text;
					viewModel.items.publish(item);
				}
				break;
			}
			default: {
				te_2.a((te_2)this.owner, dialogInterface, i);
			}
		}
    }
    
}
