/*
 * Function whose mode picks how the delegate runs. Mode 0 applies the delegate to the input
 * directly, after casting it to Enum. Any other mode wraps the delegate and input in a
 * DispatchCallable with code 22, runs it through FutureTasks.run and returns what that call gives
 * back. andThen and compose use the standard default compositions around this object.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

import org.apache.commons.lang3.concurrent.FutureTasks;

public final class SwitchingFunction implements Function {

    public final Function delegate;
    public final int mode;

    public SwitchingFunction(Function function, int mode) {
        this.mode = mode;
        this.delegate = function;
    }

    @Override
    public final Function andThen(Function function) {
        int mode = this.mode;
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        int mode = this.mode;
        Function delegate = this.delegate;
        switch (mode) {
            case 0: {
                // Input that is not an Enum throws ClassCastException here.
                return delegate.apply((Enum<?>) o);
            }

            default: {
                return FutureTasks.run(new DispatchCallable(22, delegate, o));
            }
        }
    }

    @Override
    public final Function compose(Function function) {
        int mode = this.mode;
        return Function$_CC.$default$compose(this, function);
    }
}
