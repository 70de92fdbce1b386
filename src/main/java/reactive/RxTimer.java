package reactive;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

/**
 * Small entry points onto RxJava's Observable: a value made by a source, and a delay.
 */
public class RxTimer {

    /**
     * Makes its value when subscribed and passes it to the emitter.
     */
    public interface Source {
        void subscribe(ValueEmitter emitter) throws Exception;
    }

    public static Observable<Object> create(final Source source) {
        return Observable.create(e -> source.subscribe(new ValueEmitter(e)));
    }

    /**
     * Emits the list's items in order, then completes.
     */
    public static Observable<Object> fromList(List<?> list) {
        return Observable.<Object>fromIterable(list);
    }

    /**
     * Emits 0 once after the delay.
     */
    public static Observable<Long> timer(long delay, TimeUnit unit) {
        return Observable.timer(delay, unit);
    }
}
