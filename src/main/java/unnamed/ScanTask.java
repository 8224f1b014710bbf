package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** One part of a ScanRequest, launched as a coroutine: it runs the request's part {@link #part}. */
public final class ScanTask implements Function2<Object, Continuation<Object>, Object> {
    public final ScanRequest request;
    public final int part;

    public ScanTask(ScanRequest request, Continuation<Object> completion, int part) {
        this.request = request;
        this.part = part;
    }

    @Override
    public Object invoke(Object scope, Continuation<Object> completion) {
        return request.runPart(part, completion);
    }
}
