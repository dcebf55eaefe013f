/*
 * Holds the same 17 entries as BrIdNames, but in a raw SparseArray, so reads return Object and
 * callers must cast to String.
 */
package unnamed;

import android.util.SparseArray;

/**
 * Binding variable names by BR id, for the data binder mapper's convertBrIdToString.
 */
public final class BrNameLookup {
  /**
   * Raw type: the entries put below are Strings, but the compiler does not check it.
   */
  public static final SparseArray names = new SparseArray(17);

  static {
    names.put(0, "_all");
    names.put(1, "callback");
    names.put(2, "contact");
    names.put(3, "data");
    names.put(4, "firstName");
    names.put(5, "isDstvMember");
    names.put(6, "isLoading");
    names.put(7, "isNewCustomer");
    names.put(8, "items");
    names.put(9, "place");
    names.put(10, "plan");
    names.put(11, "position");
    names.put(12, "screen");
    names.put(13, "title");
    names.put(14, "titleResourceId");
    names.put(15, "user");
    names.put(16, "viewModel");
  }
}
