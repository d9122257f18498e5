/*
 * RxJava mapping function that ignores its input and always returns null.
 */
package app.rx;

import io.reactivex.functions.Function;

public class NullFunction implements Function{
    @Override
    public Object apply(Object o) throws Exception {
        return null;
    }
}
