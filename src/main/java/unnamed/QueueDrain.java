/*
 * Exposes an operator's cancelled, done and error state, plus accept for emitting and leave.
 */
package unnamed;

import io.reactivex.Observer;

public interface QueueDrain<T, U> {
    
    boolean cancelled();
    
    boolean done();
    
    void accept(Observer<? super U> a, T v);
    
    Throwable error();
    
    int leave(int m);
}
