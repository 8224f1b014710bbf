/*
 * Ties one flow collection to a lifecycle: on startEvent it launches an ObserverJobBody built from
 * flow and collector in scope and stores the job in jobHolder, on stopEvent it cancels and clears
 * that job, and on ON_DESTROY it calls destroyCallback. jobHolder is the state shared between the
 * start and stop paths.
 */
package unnamed;

public final class ScopedJobObserver implements iz1 {
    public final LifecycleEvent startEvent;
    public final JobHolder jobHolder;
    public final io0 scope;
    public final LifecycleEvent stopEvent;
    public final DestroyCallback destroyCallback;
    public final ie2 flow;
    public final CameraTaskLambda collector;

    public ScopedJobObserver(LifecycleEvent startEvent, JobHolder jobHolder, io0 scope, LifecycleEvent stopEvent, DestroyCallback destroyCallback, ie2 flow, CameraTaskLambda collector) {
        this.startEvent = startEvent;
        this.jobHolder = jobHolder;
        this.scope = scope;
        this.stopEvent = stopEvent;
        this.destroyCallback = destroyCallback;
        this.flow = flow;
        this.collector = collector;
    }

    @Override
    public final void q(lz1 lifecycleOwner, LifecycleEvent lifecycleEvent) {
        LifecycleEvent start = startEvent;
        JobHolder holder = jobHolder;
        // The start branch returns at once, so a start event never reaches the stop or destroy
        // checks.
        if (lifecycleEvent == start) {
            CameraTaskLambda collectorLambda = collector;
            ie2 flowJob = flow;
            ObserverJobBody body = new ObserverJobBody(flowJob, collectorLambda, null, 19);
            holder.job = ud5.b(scope, null, null, body, 3);
            return;
        }
        // Stop and destroy are separate checks, so if stopEvent is ON_DESTROY the job is cancelled
        // and the callback still runs.
        if (lifecycleEvent == stopEvent) {
            Job2 job = (Job2) holder.job;
            if (job != null) job.cancel(null);
            holder.job = null;
        }
        if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
            destroyCallback.onDestroyed(y34.a);
        }
    }
}
