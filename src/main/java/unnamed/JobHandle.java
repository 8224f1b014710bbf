package unnamed;

import kotlinx.coroutines.Job;

/** A job as the session slot of BranchedCoroutine kind 17 holds it. */
public interface JobHandle extends Job {
}
