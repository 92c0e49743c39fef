/*
 * Injects a BottomSheetFragment when value holds an ApplicationComponent, or holds a copied array
 * instead. packNibbles stands apart from both roles.
 */
package app.di;

import app.ui.dialogs.BottomSheetFragment;
import dagger.android.AndroidInjector;

/** Injects members of BottomSheetFragment; can also hold a copied byte or int array. */
public final class ByteArrayMembersInjector implements AndroidInjector {
  /**
   * inject can only run when this holds an ApplicationComponent. An array from the other
   * constructors makes its cast throw ClassCastException.
   */
  public Object value;

  public ByteArrayMembersInjector(byte[] bytes) {
    int length = bytes.length;
    System.arraycopy(bytes, 0, value = new byte[length], 0, length);
  }

  /** Packs eight 4-bit values into one int. */
  public static int packNibbles(int n0, int n1, int n2, int n3, int n4, int n5, int n6, int n7) {
    // Nibbles are packed lowest first: packNibbles(1,2,3,4,5,6,7,8) gives 0x87654321. Inputs above
    // 15 spill into the next nibble through the ORs.
    return n0 | n1 << 4 | (n3 << 4 | n2) << 8 | ((n7 << 4 | n6) << 8 | (n5 << 4 | n4)) << 16;
  }

  @Override
  public void inject(Object instance) {
    BottomSheetFragment injected = (BottomSheetFragment) instance;
    ApplicationComponent component = (ApplicationComponent) value;
    injected.appSession = component.appSessionProvider.get();
    injected.repository = component.repositoryProvider.get();
    injected.paginator = component.paginatorProvider.get();
    injected.appExecutors = component.appExecutorsProvider.get();
  }

  public ByteArrayMembersInjector(int[] ints) {
    value = ints.clone();
  }

  public ByteArrayMembersInjector() {}
}
