/*
 * Holds a JSON name, a reflected Field and a Moshi JsonAdapter together. All three are final and
 * are set once by the constructor.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;

import java.lang.reflect.Field;

public final class JsonFieldBinding {
    public final JsonAdapter adapter;
    public final Field field;
    public final String name;

    public JsonFieldBinding(String name, Field field, JsonAdapter adapter) {
        this.name = name;
        this.field = field;
        this.adapter = adapter;
    }
}
