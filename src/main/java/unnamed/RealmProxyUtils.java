package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Small string, map and inflation helpers shared by the binding mappers, adapters and fragments.
 */
public final class RealmProxyUtils {
  private RealmProxyUtils() {
  }

  public static String messageWithTag(String message, Object tag) {
    return message + tag;
  }

  public static String concat(String prefix, Object value) {
    return prefix + value;
  }

  public static StringBuilder builderOf(String first, String second) {
    StringBuilder builder = new StringBuilder();
    builder.append(first);
    builder.append(second);
    return builder;
  }

  public static void putTwo(int firstId, HashMap<String, Integer> map, String firstKey, int secondId, String secondKey) {
    map.put(firstKey, firstId);
    map.put(secondKey, secondId);
  }

  /**
   * Inflates layoutId with the parent's context; expression names the call in the null-check
   * message.
   */
  public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot, String expression) {
    View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    Intrinsics.checkNotNullExpressionValue(view, expression);
    return view;
  }
}
