/*
 * Holds typed references to the views of the sos_bottom_navigation layout, so callers reach them
 * as fields instead of looking them up by id. The static bind and inflate methods are the entry
 * points. Each passes the layout id to ViewDataBinding's bind or inflateInternal, which build the
 * concrete binding and return it as this type. The overloads without a component take it from
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is given, so
 * whatever locates them must pass them in exactly the parameter order declared here.
 */
package com.dravador.namola.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.dravador.namola.R;
import com.dravador.namola.view.SosButton;

/**
 * Abstract, so an instance only comes from bind, inflate or a subclass. Every field is final and
 * set once in the constructor, so the view references stay fixed for the life of the binding.
 */
public abstract class SosBottomNavigationBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineHorBottom;

  @NonNull
  public final Guideline guidelineHorMiddle;

  @NonNull
  public final MaterialCardView panicLimitsCounterLayout;

  @NonNull
  public final TextView panicLimitsCounterText;

  @NonNull
  public final MaterialCardView panicLimitsInfoLayout;

  @NonNull
  public final AppCompatImageView sosBlur;

  /**
   * Three fields share the SosButton type: sosButton, sosButtonInvisible and
   * sosButtonInvisibleOffset. The constructor takes them by position, so swapping two of these
   * arguments still compiles but binds the wrong view.
   */
  @NonNull
  public final SosButton sosButton;

  @NonNull
  public final Guideline sosButtonGuide;

  @NonNull
  public final Guideline sosButtonGuideInvisible;

  @NonNull
  public final Guideline sosButtonGuideInvisibleOffset;

  @NonNull
  public final SosButton sosButtonInvisible;

  @NonNull
  public final SosButton sosButtonInvisibleOffset;

  /**
   * The seven sosButtonType image views all have the type ImageView, so the same rule holds: only
   * their position in the constructor call tells them apart.
   */
  @NonNull
  public final ImageView sosButtonTypeAccident;

  /**
   * The five circle containers are all LinearLayout and are likewise told apart only by argument
   * position.
   */
  @NonNull
  public final LinearLayout sosButtonTypeCircle1Container;

  @NonNull
  public final LinearLayout sosButtonTypeCircle2Container;

  @NonNull
  public final LinearLayout sosButtonTypeCircle3Container;

  @NonNull
  public final LinearLayout sosButtonTypeCircle4Container;

  @NonNull
  public final LinearLayout sosButtonTypeCircle5Container;

  @NonNull
  public final ImageView sosButtonTypeCrime;

  @NonNull
  public final ImageView sosButtonTypeFire;

  @NonNull
  public final ImageView sosButtonTypeMedical;

  @NonNull
  public final ImageView sosButtonTypeOther;

  @NonNull
  public final ImageView sosButtonTypeSensitive;

  @NonNull
  public final ImageView sosButtonTypeTest;

  @NonNull
  public final ConstraintLayout sosButtonTypeTopLeftContainer;

  @NonNull
  public final LinearLayout sosButtonTypeTopRightContainer;

  @NonNull
  public final ConstraintLayout sosContainer;

  @NonNull
  public final View sosContainerBackground;

  @NonNull
  public final ImageView sosContainerBackgroundCircle;

  @NonNull
  public final ConstraintLayout sosMenu;

  /**
   * The four menu guidelines are numbered 1 to 4 and filled by position; the concrete binding
   * passes bindings[4] to bindings[7] in that order.
   */
  @NonNull
  public final Guideline sosMenuButtonGuide1;

  @NonNull
  public final Guideline sosMenuButtonGuide2;

  @NonNull
  public final Guideline sosMenuButtonGuide3;

  @NonNull
  public final Guideline sosMenuButtonGuide4;

  /**
   * Each menu entry groups a button, a divider and a label, and three of the four also have an
   * indicator. sosMenuItemNamolaPlus has no indicator field, so code that treats the entries alike
   * must handle that gap.
   */
  @NonNull
  public final AppCompatImageButton sosMenuItemAlerts;

  @NonNull
  public final MaterialDivider sosMenuItemAlertsDivider;

  @NonNull
  public final AppCompatImageView sosMenuItemAlertsIndicator;

  @NonNull
  public final TextView sosMenuItemAlertsLabel;

  @NonNull
  public final AppCompatImageButton sosMenuItemFind;

  @NonNull
  public final MaterialDivider sosMenuItemFindDivider;

  @NonNull
  public final AppCompatImageView sosMenuItemFindIndicator;

  @NonNull
  public final TextView sosMenuItemFindLabel;

  @NonNull
  public final AppCompatImageButton sosMenuItemNamolaPlus;

  @NonNull
  public final MaterialDivider sosMenuItemNamolaPlusDivider;

  @NonNull
  public final TextView sosMenuItemNamolaPlusLabel;

  @NonNull
  public final AppCompatImageButton sosMenuItemProfile;

  @NonNull
  public final MaterialDivider sosMenuItemProfileDivider;

  @NonNull
  public final AppCompatImageView sosMenuItemProfileIndicator;

  @NonNull
  public final TextView sosMenuItemProfileLabel;

  @NonNull
  public final AppCompatImageView sosNavBarBackground;

  @NonNull
  public final AppCompatImageView sosNavBarBackgroundShadow;

  /**
   * sosNavigation is the root view of the layout. The concrete binding fills it from slot 0 of its
   * view table, which holds the root, and not through an id lookup.
   */
  @NonNull
  public final ConstraintLayout sosNavigation;

  @NonNull
  public final ConstraintLayout sosPanicLimits;

  @NonNull
  public final Guideline sosPanicLimitsGuide;

  @NonNull
  public final LinearLayout sosTitle;

  public SosBottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineHorBottom, Guideline guidelineHorMiddle,
      MaterialCardView panicLimitsCounterLayout, TextView panicLimitsCounterText,
      MaterialCardView panicLimitsInfoLayout, AppCompatImageView sosBlur, SosButton sosButton,
      Guideline sosButtonGuide, Guideline sosButtonGuideInvisible,
      Guideline sosButtonGuideInvisibleOffset, SosButton sosButtonInvisible,
      SosButton sosButtonInvisibleOffset, ImageView sosButtonTypeAccident,
      LinearLayout sosButtonTypeCircle1Container, LinearLayout sosButtonTypeCircle2Container,
      LinearLayout sosButtonTypeCircle3Container, LinearLayout sosButtonTypeCircle4Container,
      LinearLayout sosButtonTypeCircle5Container, ImageView sosButtonTypeCrime,
      ImageView sosButtonTypeFire, ImageView sosButtonTypeMedical, ImageView sosButtonTypeOther,
      ImageView sosButtonTypeSensitive, ImageView sosButtonTypeTest,
      ConstraintLayout sosButtonTypeTopLeftContainer, LinearLayout sosButtonTypeTopRightContainer,
      ConstraintLayout sosContainer, View sosContainerBackground,
      ImageView sosContainerBackgroundCircle, ConstraintLayout sosMenu,
      Guideline sosMenuButtonGuide1, Guideline sosMenuButtonGuide2, Guideline sosMenuButtonGuide3,
      Guideline sosMenuButtonGuide4, AppCompatImageButton sosMenuItemAlerts,
      MaterialDivider sosMenuItemAlertsDivider, AppCompatImageView sosMenuItemAlertsIndicator,
      TextView sosMenuItemAlertsLabel, AppCompatImageButton sosMenuItemFind,
      MaterialDivider sosMenuItemFindDivider, AppCompatImageView sosMenuItemFindIndicator,
      TextView sosMenuItemFindLabel, AppCompatImageButton sosMenuItemNamolaPlus,
      MaterialDivider sosMenuItemNamolaPlusDivider, TextView sosMenuItemNamolaPlusLabel,
      AppCompatImageButton sosMenuItemProfile, MaterialDivider sosMenuItemProfileDivider,
      AppCompatImageView sosMenuItemProfileIndicator, TextView sosMenuItemProfileLabel,
      AppCompatImageView sosNavBarBackground, AppCompatImageView sosNavBarBackgroundShadow,
      ConstraintLayout sosNavigation, ConstraintLayout sosPanicLimits,
      Guideline sosPanicLimitsGuide, LinearLayout sosTitle) {
    // super must come first. ViewDataBinding keeps the root view and component and uses
    // _localFieldCount to size its table of observed fields before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineHorBottom = guidelineHorBottom;
    this.guidelineHorMiddle = guidelineHorMiddle;
    this.panicLimitsCounterLayout = panicLimitsCounterLayout;
    this.panicLimitsCounterText = panicLimitsCounterText;
    this.panicLimitsInfoLayout = panicLimitsInfoLayout;
    this.sosBlur = sosBlur;
    this.sosButton = sosButton;
    this.sosButtonGuide = sosButtonGuide;
    this.sosButtonGuideInvisible = sosButtonGuideInvisible;
    this.sosButtonGuideInvisibleOffset = sosButtonGuideInvisibleOffset;
    this.sosButtonInvisible = sosButtonInvisible;
    this.sosButtonInvisibleOffset = sosButtonInvisibleOffset;
    this.sosButtonTypeAccident = sosButtonTypeAccident;
    this.sosButtonTypeCircle1Container = sosButtonTypeCircle1Container;
    this.sosButtonTypeCircle2Container = sosButtonTypeCircle2Container;
    this.sosButtonTypeCircle3Container = sosButtonTypeCircle3Container;
    this.sosButtonTypeCircle4Container = sosButtonTypeCircle4Container;
    this.sosButtonTypeCircle5Container = sosButtonTypeCircle5Container;
    this.sosButtonTypeCrime = sosButtonTypeCrime;
    this.sosButtonTypeFire = sosButtonTypeFire;
    this.sosButtonTypeMedical = sosButtonTypeMedical;
    this.sosButtonTypeOther = sosButtonTypeOther;
    this.sosButtonTypeSensitive = sosButtonTypeSensitive;
    this.sosButtonTypeTest = sosButtonTypeTest;
    this.sosButtonTypeTopLeftContainer = sosButtonTypeTopLeftContainer;
    this.sosButtonTypeTopRightContainer = sosButtonTypeTopRightContainer;
    this.sosContainer = sosContainer;
    this.sosContainerBackground = sosContainerBackground;
    this.sosContainerBackgroundCircle = sosContainerBackgroundCircle;
    this.sosMenu = sosMenu;
    this.sosMenuButtonGuide1 = sosMenuButtonGuide1;
    this.sosMenuButtonGuide2 = sosMenuButtonGuide2;
    this.sosMenuButtonGuide3 = sosMenuButtonGuide3;
    this.sosMenuButtonGuide4 = sosMenuButtonGuide4;
    this.sosMenuItemAlerts = sosMenuItemAlerts;
    this.sosMenuItemAlertsDivider = sosMenuItemAlertsDivider;
    this.sosMenuItemAlertsIndicator = sosMenuItemAlertsIndicator;
    this.sosMenuItemAlertsLabel = sosMenuItemAlertsLabel;
    this.sosMenuItemFind = sosMenuItemFind;
    this.sosMenuItemFindDivider = sosMenuItemFindDivider;
    this.sosMenuItemFindIndicator = sosMenuItemFindIndicator;
    this.sosMenuItemFindLabel = sosMenuItemFindLabel;
    this.sosMenuItemNamolaPlus = sosMenuItemNamolaPlus;
    this.sosMenuItemNamolaPlusDivider = sosMenuItemNamolaPlusDivider;
    this.sosMenuItemNamolaPlusLabel = sosMenuItemNamolaPlusLabel;
    this.sosMenuItemProfile = sosMenuItemProfile;
    this.sosMenuItemProfileDivider = sosMenuItemProfileDivider;
    this.sosMenuItemProfileIndicator = sosMenuItemProfileIndicator;
    this.sosMenuItemProfileLabel = sosMenuItemProfileLabel;
    this.sosNavBarBackground = sosNavBarBackground;
    this.sosNavBarBackgroundShadow = sosNavBarBackgroundShadow;
    this.sosNavigation = sosNavigation;
    this.sosPanicLimits = sosPanicLimits;
    this.sosPanicLimitsGuide = sosPanicLimitsGuide;
    this.sosTitle = sosTitle;
  }

  /**
   * Wraps a view that is already inflated. The default component from DataBindingUtil is null
   * unless one was set with setDefaultComponent.
   */
  public static SosBottomNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the new view, and attachToRoot decides whether the view is
   * also added to root, as with LayoutInflater.inflate.
   */
  @NonNull
  public static SosBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to DataBindingUtil with the layout id. It returns the binding already attached to
   * the view when there is one and otherwise builds a new one; the cast relies on that binding
   * belonging to this layout.
   */
  @Deprecated
  public static SosBottomNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    return (SosBottomNavigationBinding)bind(component, view, R.layout.sos_bottom_navigation);
  }

  /**
   * inflateInternal inflates R.layout.sos_bottom_navigation and builds its binding in one step.
   * The cast holds because the layout id selects the binding class.
   */
  @Deprecated
  @NonNull
  public static SosBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SosBottomNavigationBinding)inflateInternal(inflater, R.layout.sos_bottom_navigation, root, attachToRoot, component);
  }

  /**
   * With no parent, the view is inflated detached and without parent layout parameters. The caller
   * must add getRoot() to a parent itself.
   */
  @NonNull
  public static SosBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate with root null and attachToRoot false; the component is
   * passed on unchanged.
   */
  @Deprecated
  @NonNull
  public static SosBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SosBottomNavigationBinding)inflateInternal(inflater, R.layout.sos_bottom_navigation, null, false, component);
  }
}
