/*
 * Activity-retained dependency graph sitting between the singleton graph and per-activity graphs.
 * It owns one lifecycle object, created lazily, and creates activity component builders that carry
 * both itself and the singleton component, so every activity graph built from it shares this
 * retained state.
 */
package com.dravador.namola;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import unnamed.ActivityRetainedLifecycleProvider;

public final class ActivityRetainedComponentImpl extends NamolaApplication_HiltComponents.ActivityRetainedC {
  /**
   * Self-reference handed to each activity builder so new activity graphs link back to this
   * component.
   */
  public final ActivityRetainedComponentImpl activityRetainedComponent = this;

  public final SingletonComponentImpl singletonComponent;

  public final Provider activityRetainedLifecycleProvider;

  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
    // One lifecycle instance per retained component
    this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // A new builder per call; the activity graphs it builds all share this retained component and
    // its lifecycle.
    return new ActivityComponentBuilderImpl(singletonComponent, activityRetainedComponent);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // Going through the DoubleCheck provider makes repeat calls on one component return the same
    // lifecycle object; the cast is needed because the field is a raw Provider.
    return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
  }
}
