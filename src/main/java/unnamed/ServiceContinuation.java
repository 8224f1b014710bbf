package unnamed;

import com.symeno.app.ProxyService;

import java.util.regex.Pattern;

public final class ServiceContinuation extends ContinuationBase {
    public Object result;
    public int flags;
    public final ProxyService service;
    public ProcessLogger continuation;

    public ServiceContinuation(ProxyService service, ContinuationBase completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed before handleErrorLine is
        // re-entered with it.
        this.flags |= Integer.MIN_VALUE;
        Pattern content = ProxyService.browserUrlPattern;
        // handleErrorLine receives null for both arguments and continues from this continuation's
        // stored state.
        return this.service.handleErrorLine(null, null, this);
    }
}
