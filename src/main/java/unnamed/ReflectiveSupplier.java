/*
 * Creates objects by reflection. Mode 0 treats the stored object as a Constructor and any other
 * mode treats it as a static Method; in both cases toString reports the stored class's name.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveSupplier extends InstanceFactory {
    public final int mode;
    public final Class targetClass;
    public final Object targetObject;

    /**
     * The arguments are the mode, then the class, then the Constructor or Method that matches that
     * mode.
     */
    public ReflectiveSupplier(int i, Class cls, Object obj) {
        super(15);
        this.mode = i;
        this.targetObject = obj;
        this.targetClass = cls;
    }

    // Mode 0 calls a no-argument constructor; otherwise a static method is given the class and Object.class.
    @Override
    public final Object create() throws IllegalAccessException, InstantiationException, InvocationTargetException {
        switch (this.mode) {
            case 0:
                // A constructor that throws surfaces as InvocationTargetException, and a stored
                // object that is not a Constructor fails here with ClassCastException.
                return ((Constructor) this.targetObject).newInstance();
            default:
                return ((Method) this.targetObject).invoke(null, this.targetClass, Object.class);
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return ((Class) this.targetClass).getName();
            default:
                return ((Class) this.targetClass).getName();
        }
    }
}
