/*
 * Both static methods have empty bodies, so calls leave the provider and menu untouched.
 */
package unnamed;

import android.view.Menu;

import androidx.core.view.MenuProvider;

public abstract class MenuProviderHelper {
    public static void createMenu(MenuProvider menuProvider, Menu menu) {
    }

    public static void prepareMenu(MenuProvider menuProvider, Menu menu) {
    }
}
