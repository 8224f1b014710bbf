package unnamed;

import com.symeno.app.ProxyService;

import java.util.regex.Pattern;

/**
 * Suspended state for handleOutputLine. Its fields hold the values kept across a suspension.
 */
public final class ProxyStartContinuation2 extends ContinuationBase {
    public String address;
    public int continuationState;
    public ProcessLogger lastResult;
    public String hostName;
    public Object resumeValue;
    public final ProxyService service;

    public ProxyStartContinuation2(ProxyService proxyService, ContinuationBase completion) {
        super(completion);
        this.service = proxyService;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed result before re-entering handleOutputLine.
        this.resumeValue = obj;
        // Sets the top bit of continuationState on every resume, before calling back in with this
        // object.
        this.continuationState |= 0x80000000;
        Pattern pattern = ProxyService.onlinePattern;
        return this.service.handleOutputLine(null, null, null, this);
    }
}
