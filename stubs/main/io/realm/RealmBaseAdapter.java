/*
 * Stand-in for io.realm.RealmBaseAdapter (io.realm:android-adapters, not served): a ListView
 * adapter over a Realm collection that redraws after each commit that changes it.
 */
package io.realm;

import android.widget.BaseAdapter;

import androidx.annotation.Nullable;

public abstract class RealmBaseAdapter<T extends RealmModel> extends BaseAdapter {

    @Nullable
    protected OrderedRealmCollection<T> adapterData;

    public RealmBaseAdapter(@Nullable OrderedRealmCollection<T> data) {
        // This stub accepts an unmanaged collection, unlike the library's adapter, which throws
        // IllegalStateException for one.
        this.adapterData = data;
        if (data instanceof RealmResults && data.isValid()) {
            ((RealmResults<T>) data).addChangeListener((RealmChangeListener<RealmResults<T>>) results -> notifyDataSetChanged());
        }
    }

    @Override
    public int getCount() {
        return isDataValid() ? adapterData.size() : 0;
    }

    @Nullable
    @Override
    public T getItem(int position) {
        return isDataValid() ? adapterData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private boolean isDataValid() {
        return adapterData != null && adapterData.isValid();
    }
}
