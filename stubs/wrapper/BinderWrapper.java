// Stand-in for Play services' ObjectWrapper (renamed): a Binder that carries an object.
package wrapper;

import android.os.Binder;

public final class BinderWrapper extends Binder {
    public final Object object;

    public BinderWrapper(Object object) {
        this.object = object;
    }
}
