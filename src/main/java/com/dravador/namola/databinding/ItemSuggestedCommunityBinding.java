/*
 * Declares the views of the suggested-community row and two bindable values, a click listener and
 * a Community, that an implementing subclass stores and pushes into those views. Every static
 * inflate and bind method ends in ViewDataBinding, which builds the concrete binding for
 * R.layout.item_suggested_community. The overloads that take no component pass DataBindingUtil's
 * default one.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravador.namola.R;
import com.dravador.namola.core.common.recyclerview.RecyclerViewItemClickListener;
import com.dravador.namola.data.model.Community;

public abstract class ItemSuggestedCommunityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCommunitySuggestions;

  @NonNull
  public final RoundedImageView communityIcon;

  @NonNull
  public final MaterialLetterIcon communityIconLetter;

  @NonNull
  public final TextView communityName;

  /**
   * Written by the subclass's setCallback, which also marks the binding dirty; getCallback simply
   * returns it.
   */
  @Bindable
  protected RecyclerViewItemClickListener mCallback;

  @Bindable
  protected Community mData;

  /**
   * Stores the four views handed over by the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public ItemSuggestedCommunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCommunitySuggestions,
      RoundedImageView communityIcon, MaterialLetterIcon communityIconLetter,
      TextView communityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommunitySuggestions = clCommunitySuggestions;
    this.communityIcon = communityIcon;
    this.communityIconLetter = communityIconLetter;
    this.communityName = communityName;
  }

  public abstract void setCallback(@Nullable RecyclerViewItemClickListener callback);

  @Nullable
  public RecyclerViewItemClickListener getCallback() {
    return mCallback;
  }

  public abstract void setData(@Nullable Community data);

  @Nullable
  public Community getData() {
    return mData;
  }

  /**
   * Inflates under root and attaches only when attachToRoot is true, using the default component.
   */
  @NonNull
  public static ItemSuggestedCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object and passes it to inflateInternal together with this
   * layout id.
   */
  @Deprecated
  @NonNull
  public static ItemSuggestedCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSuggestedCommunityBinding>inflateInternal(inflater, R.layout.item_suggested_community, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemSuggestedCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuggestedCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSuggestedCommunityBinding>inflateInternal(inflater, R.layout.item_suggested_community, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the overload below assumes the view came
   * from item_suggested_community.
   */
  public static ItemSuggestedCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuggestedCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSuggestedCommunityBinding)bind(component, view, R.layout.item_suggested_community);
  }
}
