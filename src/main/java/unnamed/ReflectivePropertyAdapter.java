/*
 * Abstract property reference built on xu1. getDelegate, getGetter and getSetter cast the result
 * of getReflected to wc1 and call the same method on it. computeReflected obtains its value from
 * nb2.c(this), and invoke() simply returns get().
 */
package unnamed;

public abstract class ReflectivePropertyAdapter extends xu1 implements wc1 {
    public ReflectivePropertyAdapter() {
    }

    public ReflectivePropertyAdapter(Object receiver) {
        super(receiver);
    }

    public ReflectivePropertyAdapter(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object getDelegate() {
        return ((wc1) getReflected()).getDelegate();
    }

    @Override
    public zc1.a getGetter() {
        return ((wc1) getReflected()).getGetter();
    }

    @Override 
    public rc1 computeReflected() {
        return nb2.c(this);
    }

    @Override
    public Object invoke() {
        return get();
    }

    @Override
    public wc1.a getSetter() {
        return ((wc1) getReflected()).getSetter();
    }
}
