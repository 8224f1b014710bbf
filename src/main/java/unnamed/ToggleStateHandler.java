/*
 * Reacts to a new on/off flag by updating shared state and then starting or stopping the work that
 * depends on it. Nothing happens when the flag equals the current state. Otherwise the state is
 * written first, and then a sync through ah5.q or a reset through ah5.h runs. Turning on may also
 * launch an x9 job in scope, while turning off clears the navigator.
 */
package unnamed;

public final class ToggleStateHandler implements sc1 {
    public final ny1 state;
    public final boolean enableSync;
    public final boolean forceSync;
    public final aw3 repository;
    public final vv3 sessionStore;
    public final gm1 scheduler;
    public final jj2 hooks;
    public final nv3 navigator;
    public final io0 scope;
    public final cx handler;

    public ToggleStateHandler(ny1 stateHolder, boolean enableSync, boolean forceSync, aw3 repository, vv3 sessionStore, gm1 scheduler, jj2 hooks, nv3 navigator, io0 scope, cx handler) {
        this.state = stateHolder;
        this.enableSync = enableSync;
        this.forceSync = forceSync;
        this.repository = repository;
        this.sessionStore = sessionStore;
        this.scheduler = scheduler;
        this.hooks = hooks;
        this.navigator = navigator;
        this.scope = scope;
        this.handler = handler;
    }

    @Override
    public final Object k(Object newFlag) {
        // The argument must be an h91; its b() is the requested on/off value.
        h91 destStackInspectorY = (h91) newFlag;
        ny1 ny1Var = this.state;
        boolean zB2 = ny1Var.b();
        y34 unit = y34.a;
        // When nothing changes it returns at once, so repeats of the same value start no sync and
        // no job.
        if (zB2 == destStackInspectorY.b()) {
            return unit;
        }

        // The new value is written before the checks below, because they read it back through
        // ny1Var.b().
        ny1Var.f.setValue(destStackInspectorY.b());

        // A sync runs only when the flag is now on, sync is enabled and forceSync is off; every
        // other combination, including turning off, goes to ah5.h.
        if (ny1Var.b() && this.enableSync && !this.forceSync) {
            ah5.q(this.repository, ny1Var, this.sessionStore, this.scheduler, this.hooks);
        } else {
            ah5.h(ny1Var);
        }

        if (destStackInspectorY.b()) {
            // The job is launched only when d() yields an lw3; if it is null, turning on skips
            // this step.
            lw3 lw = ny1Var.d();
            if (lw != null) {
                x9 job = new x9(this.handler, this.sessionStore, ny1Var, lw, this.hooks, null, 2);
                ud5.b(this.scope, null, null, job, 3);
            }
        }

        if (!destStackInspectorY.b()) {
            // Runs only on the switch to off.
            this.navigator.g(null);
        }

        return unit;
    }
}
