/*
 * Entry point installed in the activity component, with one method that injects a MainActivity's
 * members; Hilt_MainActivity.inject casts its component to this type to call it.
 */
package com.dravador.namola.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity mainActivity);
}
