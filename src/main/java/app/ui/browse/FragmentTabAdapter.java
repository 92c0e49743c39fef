/*
 * Pager adapter backed by a plain list of fragments. addFragment appends a fragment, and the pager
 * reads the count and the fragment at each position in the order they were added.
 */
package app.ui.browse;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import pager.FragmentPageAdapter;

import java.util.ArrayList;

public final class FragmentTabAdapter extends FragmentPageAdapter {
  public final ArrayList<Fragment> fragments = new ArrayList<>();

  public FragmentTabAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
    super(fragmentManager, lifecycle);
  }

  @Override
  @NonNull
  public final Fragment createFragment(int paramInt) {
    // Returns the stored instance rather than a new one; a position past the end of the list
    // throws IndexOutOfBoundsException.
    return this.fragments.get(paramInt);
  }

  @Override
  public final int getItemCount() {
    return this.fragments.size();
  }

  public final void addFragment(Fragment fragment) {
    this.fragments.add(fragment);
  }
}
