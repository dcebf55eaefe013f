/*
 * A Runnable that makes one of two SearchView updates: type 0 refreshes the view's focused state,
 * and any other type clears the suggestions adapter's cursor.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;
import androidx.cursoradapter.widget.CursorAdapter;

public final class SearchViewRunnable implements Runnable {
    public final int type;
    public final SearchView searchView;

    public SearchViewRunnable(SearchView searchView, int type) {
        this.type = type;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.searchView.updateFocusedState();
                return;
            default:
                SearchView searchView = this.searchView;
                CursorAdapter cursorAdapter = searchView.mSuggestionsAdapter;
                // Only a SuggestionCursorAdapter is touched; changeCursor(null) closes its old
                // cursor. Other adapters, or none, are left as they are.
                if (cursorAdapter instanceof SuggestionCursorAdapter) {
                    cursorAdapter.changeCursor(null);
                    return;
                }
                return;
        }
    }
}
