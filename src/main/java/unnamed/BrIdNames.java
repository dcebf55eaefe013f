/*
 * Static table filled once when the class initializes: the 17 BR ids 0 to 16 each map to their
 * binding variable name, with 0 as _all.
 */
package unnamed;

import android.util.SparseArray;

/**
 * Binding variable names by BR id, for the data binder mapper's convertBrIdToString.
 */
public final class BrIdNames {
  /**
   * Capacity 17 matches the ids put below, so the array need not grow.
   */
  public static final SparseArray<String> idToName = new SparseArray<String>(17);

  static {
    idToName.put(0, "_all");
    idToName.put(1, "callback");
    idToName.put(2, "contact");
    idToName.put(3, "data");
    idToName.put(4, "firstName");
    idToName.put(5, "isDstvMember");
    idToName.put(6, "isLoading");
    idToName.put(7, "isNewCustomer");
    idToName.put(8, "items");
    idToName.put(9, "place");
    idToName.put(10, "plan");
    idToName.put(11, "position");
    idToName.put(12, "screen");
    idToName.put(13, "title");
    idToName.put(14, "titleResourceId");
    idToName.put(15, "user");
    idToName.put(16, "viewModel");
  }
}
