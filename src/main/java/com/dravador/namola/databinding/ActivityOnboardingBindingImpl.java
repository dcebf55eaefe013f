/*
 * Concrete onboarding binding that turns the view model's onboarding state LiveData into
 * visibility for the logo image and the toolbar. setViewModel, invalidateAll and LiveData change
 * callbacks each set a bit in mDirtyFlags and request a rebind. executeBindings then reads and
 * clears those bits under the instance lock and recomputes both visibilities from the current
 * state value. The LiveData is watched as local field 0, so onFieldChange routes only that slot to
 * the state handler.
 */
package com.dravador.namola.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.dravador.namola.R;
import com.dravador.namola.core.common.bindings.ViewBindings;
import com.dravador.namola.features.onboarding.OnboardingViewModel;
import com.dravador.namola.features.onboarding.OnboardingViewState;

public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding  {

    /**
     * Views that carry no binding expression are found by resource id and stored in the
     * mapBindings array at these slots: the app bar at 3 and the nav host container at 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.onboarding_nav_host_container, 4);
    }
    /**
     * Exposed only by this subclass, because it is the one view besides the toolbar whose
     * visibility is bound.
     */
    @NonNull
    public final ImageView dstvLogo;

    public ActivityOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root CoordinatorLayout, 1 the toolbar, 2 the logo
        // image, and 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the single observed LiveData, which later comes back through
        // onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[3]
            , (FragmentContainerView) bindings[4]
            , (MaterialToolbar) bindings[1]
            );
        this.dstvLogo = (ImageView) bindings[2];
        // The root, toolbar and logo are located by their layout tags; clearing those tags once
        // they are captured leaves the views' tags free for other uses.
        this.dstvLogo.setTag(null);
        this.toolbar.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets both visibilities even
        // before a view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces a full pass, because executeBindings tests the mask 0x7, which
                // includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the generated id of the viewModel variable
        if (16 == variableId) {
            setViewModel((OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than the view model's, so callers can tell that the
            // variable does not belong to this layout.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a view model change, which in executeBindings makes the LiveData
            // registration point at the new model's state.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners on this binding that the viewModel variable changed; the
        // requestRebind call then schedules executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any other slot is not observed by this binding and returns false, so no rebind
                // follows.
                return onChangeViewModelOnboardingState((MutableLiveData<OnboardingViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnboardingState(MutableLiveData<OnboardingViewState> ViewModelOnboardingState, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records that the state value changed; returning true tells the base
                    // class that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelOnboardingState = null;
        OnboardingViewState viewModelOnboardingStateGetValue = null;
        OnboardingViewModel viewModel = mViewModel;
        boolean viewModelOnboardingStateIsDstvAuthenticationScreen = false;
        boolean viewModelOnboardingStateIsNormalAuthenticationScreen = false;
        boolean authenticationScreen = false;
        boolean setupScreen = false;
        boolean notFullscreen = false;
        boolean toolbarVisible = false;

        // Bits 0x8 and above are set only on the local copy to mark which branch was taken and are
        // never stored back.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelOnboardingState = viewModel.getOnboardingState();
                }
                // Runs on every dirty pass so that a replaced or cleared view model moves
                // observation off the old LiveData.
                updateLiveDataRegistration(0, viewModelOnboardingState);

                if (viewModelOnboardingState != null) {
                    viewModelOnboardingStateGetValue = (OnboardingViewState) viewModelOnboardingState.getValue();
                }

                // With no view model, or a LiveData holding null, both authentication flags stay
                // false.
                if (viewModelOnboardingStateGetValue != null) {
                    viewModelOnboardingStateIsDstvAuthenticationScreen = viewModelOnboardingStateGetValue.isDstvAuthenticationScreen();
                    viewModelOnboardingStateIsNormalAuthenticationScreen = viewModelOnboardingStateGetValue.isNormalAuthenticationScreen();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelOnboardingStateIsNormalAuthenticationScreen) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
                // Either authentication screen counts. For example, with the normal flag false and
                // the other flag true, authenticationScreen is true and bit 0x40 is set.
                authenticationScreen = viewModelOnboardingStateIsNormalAuthenticationScreen ? true : viewModelOnboardingStateIsDstvAuthenticationScreen;
            if((dirtyFlags & 0x7L) != 0) {
                if(authenticationScreen) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // the setup screen flag is only read when no authentication screen is shown
        if ((dirtyFlags & 0x20L) != 0 && viewModelOnboardingStateGetValue != null) {
            setupScreen = viewModelOnboardingStateGetValue.isSetupScreen();
        }

        // Setup screen is forced true on authentication screens, so the toolbar rule below treats
        // both the same way.
        if ((dirtyFlags & 0x7L) != 0) {
                if (authenticationScreen) {
                    setupScreen = true;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(setupScreen) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        } else {
            // Reached only when none of 0x1, 0x2 or 0x4 is set, in which case neither view is
            // updated.
            setupScreen = false;
        }

        // Evaluated only when bit 0x100 marks a setup or authentication screen; a null state value
        // counts as not fullscreen.
        notFullscreen = ((dirtyFlags & 0x100L) != 0) ? !(((viewModelOnboardingStateGetValue != null) ? viewModelOnboardingStateGetValue.isFullscreen() : false)) : false;

        // The toolbar shows only on a setup or authentication screen that is not fullscreen. For
        // example, an authentication screen with isFullscreen false gives toolbarVisible true,
        // while the same screen with isFullscreen true gives false. A null state gives false.
        if ((dirtyFlags & 0x7L) != 0 && setupScreen) {
            toolbarVisible = notFullscreen;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The logo's visibility follows only the view state's isDstvAuthenticationScreen flag
            // and does not depend on fullscreen or setup.
            ViewBindings.setVisible(this.dstvLogo, viewModelOnboardingStateIsDstvAuthenticationScreen);
            ViewBindings.setVisible(this.toolbar, toolbarVisible);
        }
    }
    /* dirty flags:
        0x1L: viewModel.onboardingState
        0x2L: viewModel
        0x4L: invalidate all
    */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
