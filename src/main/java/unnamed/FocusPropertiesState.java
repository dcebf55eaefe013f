/*
 * A FocusProperties implementation whose can-focus flag lives in a static Boolean, so every
 * instance, not only INSTANCE, reads and writes the same value. The flag starts null, so
 * getCanFocus throws until setCanFocus has run at least once, and a caller must set it before
 * reading it. No other property is stored here: each directional, enter and exit getter and setter
 * forwards to a static helper on FocusProperties, passing this instance along with any argument.
 */
package unnamed;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function1;

public final class FocusPropertiesState implements FocusProperties {
    /**
     * Null means never set; a Boolean rather than a boolean lets getCanFocus tell unset apart from
     * false.
     */
    public static Boolean canFocusValue;
    public static final FocusPropertiesState INSTANCE = new FocusPropertiesState();

    @Override
    public final boolean getCanFocus() {
        // Copying the static into a local reads it once, so the null check and the unboxing see
        // the same value.
        Boolean bool = canFocusValue;
        if (bool != null) {
            return bool.booleanValue();
        }
        // Reached whenever setCanFocus has not yet been called.
        throw new IllegalStateException("Required value was null.".toString());
    }

    @Override
    public final FocusRequester getDown() {
        // Like the other getters below, the result comes entirely from the FocusProperties helper;
        // nothing here caches it.
        return FocusProperties.a(this);
    }

    @Override
    public final FocusRequester getEnd() {
        return FocusProperties.b(this);
    }

    @Override
    public final Function1 getEnter() {
        return FocusProperties.c(this);
    }

    @Override
    public final Function1 getExit() {
        return FocusProperties.d(this);
    }

    @Override
    public final FocusRequester getLeft() {
        return FocusProperties.e(this);
    }

    @Override
    public final FocusRequester getNext() {
        return FocusProperties.f(this);
    }

    @Override
    public final FocusRequester getPrevious() {
        return FocusProperties.g(this);
    }

    @Override
    public final FocusRequester getRight() {
        return FocusProperties.h(this);
    }

    @Override
    public final FocusRequester getStart() {
        return FocusProperties.i(this);
    }

    @Override
    public final FocusRequester getUp() {
        return FocusProperties.j(this);
    }

    @Override
    public final void setCanFocus(boolean z) {
        // Overwrites the shared value for every instance; a later call replaces the earlier
        // choice.
        canFocusValue = Boolean.valueOf(z);
    }

    @Override
    public final void setDown(FocusRequester focusRequester) {
        FocusProperties.k(this, focusRequester);
    }

    @Override
    public final void setEnd(FocusRequester focusRequester) {
        FocusProperties.l(this, focusRequester);
    }

    @Override
    public final void setEnter(Function1 function1) {
        FocusProperties.m(this, function1);
    }

    @Override
    public final void setExit(Function1 function1) {
        FocusProperties.n(this, function1);
    }

    @Override
    public final void setLeft(FocusRequester focusRequester) {
        FocusProperties.o(this, focusRequester);
    }

    @Override
    public final void setNext(FocusRequester focusRequester) {
        FocusProperties.p(this, focusRequester);
    }

    @Override
    public final void setPrevious(FocusRequester focusRequester) {
        FocusProperties.q(this, focusRequester);
    }

    @Override
    public final void setRight(FocusRequester focusRequester) {
        FocusProperties.r(this, focusRequester);
    }

    @Override
    public final void setStart(FocusRequester focusRequester) {
        FocusProperties.s(this, focusRequester);
    }

    @Override
    public final void setUp(FocusRequester focusRequester) {
        FocusProperties.t(this, focusRequester);
    }
}
