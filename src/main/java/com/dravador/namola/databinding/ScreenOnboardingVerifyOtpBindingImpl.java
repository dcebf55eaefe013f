/*
 * Keeps four one-digit code fields in step with four string LiveData values of a
 * VerifyOtpViewModel, in both directions. When a field is edited, its InverseBindingListener
 * copies the text into the matching MutableLiveData. When a LiveData changes, onFieldChange marks
 * a dirty bit, and executeBindings then reads only the flagged values and writes them into the
 * fields. mDirtyFlags is the shared state: 0x1, 0x2, 0x4 and 0x8 stand for pin4, pin3, pin2 and
 * pin1. 0x10 marks a new view model, and 0x20 marks a full refresh that also attaches the text
 * watchers.
 */
package com.dravador.namola.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;

import com.dravador.namola.R;
import com.dravador.namola.features.onboarding.otp.VerifyOtpViewModel;

public class ScreenOnboardingVerifyOtpBindingImpl extends ScreenOnboardingVerifyOtpBinding {

    /**
     * Maps view ids to slots in the array that mapBindings fills; slots 5 to 13 are found by id,
     * while the root at slot 0 and the four code edit texts at slots 1 to 4 are absent here
     * because mapBindings finds them through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verification_text, 5);
        sViewsWithIds.put(R.id.constraintLayout3, 6);
        sViewsWithIds.put(R.id.first_code_input, 7);
        sViewsWithIds.put(R.id.second_code_input, 8);
        sViewsWithIds.put(R.id.third_code_input, 9);
        sViewsWithIds.put(R.id.fourth_code_input, 10);
        sViewsWithIds.put(R.id.verification_error_text, 11);
        sViewsWithIds.put(R.id.already_exist_action_login, 12);
        sViewsWithIds.put(R.id.action_request_call_back, 13);
    }
    // listeners that write the edited text back into the view model
    public final androidx.databinding.InverseBindingListener firstCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in the first field once executeBindings has attached it; copies
        // the text into pin1 and does nothing while the view model or its pin1 LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPin1()
            //         is viewModel.getPin1().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstCode);
            // localize variables for thread safety
            // viewModel
            com.dravador.namola.features.onboarding.otp.VerifyOtpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPin1()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPin1 = viewModel.getPin1();

                boolean viewModelPin1JavaLangObjectNull = false;

                viewModelPin1JavaLangObjectNull = (viewModelPin1) != (null);
                if (viewModelPin1JavaLangObjectNull) {

                    // setValue has to run on the main thread, where text watchers fire; observers
                    // are then notified, and this binding's own registration sets bit 0x8 and
                    // writes the same text back.
                    viewModelPin1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public final androidx.databinding.InverseBindingListener fourthCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the first field, for the fourth field and pin4; the resulting LiveData
        // change sets bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPin4()
            //         is viewModel.getPin4().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fourthCode);
            // localize variables for thread safety
            // viewModel
            com.dravador.namola.features.onboarding.otp.VerifyOtpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPin4()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin4 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPin4 = viewModel.getPin4();

                boolean viewModelPin4JavaLangObjectNull = false;

                viewModelPin4JavaLangObjectNull = (viewModelPin4) != (null);
                if (viewModelPin4JavaLangObjectNull) {

                    viewModelPin4.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public final androidx.databinding.InverseBindingListener secondCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for the second field and pin2; the resulting change sets bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPin2()
            //         is viewModel.getPin2().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondCode);
            // localize variables for thread safety
            // viewModel.getPin2()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin2 = null;
            // viewModel
            com.dravador.namola.features.onboarding.otp.VerifyOtpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPin2 = viewModel.getPin2();

                boolean viewModelPin2JavaLangObjectNull = false;

                viewModelPin2JavaLangObjectNull = (viewModelPin2) != (null);
                if (viewModelPin2JavaLangObjectNull) {

                    viewModelPin2.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public final androidx.databinding.InverseBindingListener thirdCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for the third field and pin3; the resulting change sets bit 0x2.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPin3()
            //         is viewModel.getPin3().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(thirdCode);
            // localize variables for thread safety
            // viewModel.getPin3()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPin3 = null;
            // viewModel
            com.dravador.namola.features.onboarding.otp.VerifyOtpViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPin3 = viewModel.getPin3();

                boolean viewModelPin3JavaLangObjectNull = false;

                viewModelPin3JavaLangObjectNull = (viewModelPin3) != (null);
                if (viewModelPin3JavaLangObjectNull) {

                    viewModelPin3.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Fills a 14-slot array, indexes 0 to 13, from the inflated root and passes it to the private
     * constructor.
     */
    public ScreenOnboardingVerifyOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ScreenOnboardingVerifyOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, one per pin LiveData, and matches
        // registration ids 0 to 3 in executeBindings and the cases in onFieldChange. Each cast
        // must match the type and position of its base-constructor parameter.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on the bound views and the root now that mapBindings has located
        // them.
        this.firstCode.setTag(null);
        this.fourthCode.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.secondCode.setTag(null);
        this.thirdCode.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds it.
        setRootTag(root);
        // Starts the dirty state at 0x20 so the first executeBindings reads all four pins and
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of adding to them, because every mask tested in
                // executeBindings includes 0x20, so this one bit already selects every step.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by invalidateAll, setViewModel or a LiveData change means
            // executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the viewModel variable
        if (16 == variableId) {
            setViewModel((com.dravador.namola.features.onboarding.otp.VerifyOtpViewModel) variable);
        }
        else {
            // Any other id is not handled by this layout and is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravador.namola.features.onboarding.otp.VerifyOtpViewModel ViewModel) {
        // Stores the model first and then sets 0x10. Every pin mask (0x31, 0x32, 0x34, 0x38)
        // includes 0x10, so the next pass re-reads all four LiveData from the new model and moves
        // the observers to them. A null model removes all four registrations and sets each field's
        // text to null; watchers are not reattached because 0x20 stays clear.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Reports the change under variable id 16 to property-change listeners of this binding.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id used when each LiveData was registered: 0 is pin4, 1 is pin3,
        // 2 is pin2 and 3 is pin1. Unknown ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPin4((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPin3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPin2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPin1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPin4(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPin4, int fieldId) {
        // Field id 0 is the whole-value change a LiveData reports. Returning true asks the base
        // class for a rebind in which bit 0x1 limits the work to pin4 and the fourth field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPin3(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPin3, int fieldId) {
        // Bit 0x2 limits the rebind to pin3 and the third field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPin2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPin2, int fieldId) {
        // Bit 0x4 limits the rebind to pin2 and the second field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPin1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPin1, int fieldId) {
        // Bit 0x8 limits the rebind to pin1 and the first field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets new bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerifyOtpViewModel viewModel = mViewModel;
        // viewModel.pin4
        java.lang.String viewModelPin4Value = null;
        // viewModel.pin3
        java.lang.String viewModelPin3Value = null;
        // viewModel.pin2
        java.lang.String viewModelPin2Value = null;
        // viewModel.pin1
        java.lang.String viewModelPin1Value = null;

        // 0x3f covers every known bit, and each inner mask joins one pin bit with 0x10 and 0x20.
        // For example, if only pin3 changed, dirtyFlags is 0x2, so only the 0x32 branch runs and
        // only the third field gets new text.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<java.lang.String> viewModelPin4 = null;
                if (viewModel != null) {
                    viewModelPin4 = viewModel.getPin4();
                }
                // Observes the current pin4 LiveData under local id 0 and drops an earlier one if
                // it differs, so later changes reach onFieldChange case 0; passing null just
                // removes the registration.
                updateLiveDataRegistration(0, viewModelPin4);
                if (viewModelPin4 != null) {
                    // read viewModel.pin4
                    viewModelPin4Value = viewModelPin4.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<java.lang.String> viewModelPin3 = null;
                if (viewModel != null) {
                    viewModelPin3 = viewModel.getPin3();
                }
                // Ids 1, 2 and 3 here must stay in step with the onFieldChange cases for pin3,
                // pin2 and pin1.
                updateLiveDataRegistration(1, viewModelPin3);
                if (viewModelPin3 != null) {
                    // read viewModel.pin3
                    viewModelPin3Value = viewModelPin3.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<java.lang.String> viewModelPin2 = null;
                if (viewModel != null) {
                    viewModelPin2 = viewModel.getPin2();
                }
                updateLiveDataRegistration(2, viewModelPin2);
                if (viewModelPin2 != null) {
                    // read viewModel.pin2
                    viewModelPin2Value = viewModelPin2.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData<java.lang.String> viewModelPin1 = null;
                if (viewModel != null) {
                    viewModelPin1 = viewModel.getPin1();
                }
                updateLiveDataRegistration(3, viewModelPin1);
                if (viewModelPin1 != null) {
                    // read viewModel.pin1
                    viewModelPin1Value = viewModelPin1.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The adapter's setText leaves the view alone when its text already matches, so a
            // value just written by the inverse listener does not start another change event.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstCode, viewModelPin1Value);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // setTextWatcher replaces the watcher it attached earlier, so running this on each
            // full refresh does not stack listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fourthCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fourthCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdCodeandroidTextAttrChanged);
        }
        // Runs for a pin4 change, a new model or a full refresh; a null value clears the fourth
        // field.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthCode, viewModelPin4Value);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondCode, viewModelPin2Value);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdCode, viewModelPin3Value);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
