/*
 * Presents a map's keys as a collection backed by that map. Size, emptiness, membership, removal
 * and clearing all go through getMap, so changes show both ways, and a subclass can override
 * getMap to back the view with another map. Iteration walks the map's entry set through
 * MappingIterator.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public class MapKeyCollection extends AbstractCollectionView {
    public final Map map;

    public MapKeyCollection(Map map) {
        this.map = (Map) Preconditions.checkNotNull(map);
    }

    public Map getMap() {
        return this.map;
    }

    @Override
    public int size() {
        return getMap().size();
    }

    @Override
    public boolean isEmpty() {
        return getMap().isEmpty();
    }

    @Override
    public boolean remove(@CheckForNull Object obj) {
        // Checking containsKey first lets removal of an absent key return false without touching
        // the map.
        if (!contains(obj)) {
            return false;
        }
        getMap().remove(obj);
        return true;
    }

    @Override
    public void clear() {
        getMap().clear();
    }

    @Override
    public Iterator<Object> iterator() {
        return new MappingIterator(getMap().entrySet().iterator(), 0);
    }

    @Override
    public boolean contains(@CheckForNull Object obj) {
        return getMap().containsKey(obj);
    }
}
