package reactive;

import io.reactivex.ObservableEmitter;

/**
 * Hands the one value that a RxTimer.create source makes to its subscriber and ends the stream.
 * A null value ends the stream without a value.
 */
public class ValueEmitter {

    private final ObservableEmitter<Object> emitter;

    ValueEmitter(ObservableEmitter<Object> emitter) {
        this.emitter = emitter;
    }

    public void emit(Object value) {
        if (value != null) {
            emitter.onNext(value);
        }
        emitter.onComplete();
    }
}
