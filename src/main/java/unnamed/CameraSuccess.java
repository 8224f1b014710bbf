/*
 * Result variant for a camera request that succeeded, pairing the active camera's info with its
 * token and giving equality, hashing and a Success(...) string form.
 */
package unnamed;

public final class CameraSuccess implements CameraResult {

    public final CameraInfo activeCamera;
    public final CameraToken token;

    public CameraSuccess(CameraInfo activeCamera, CameraToken token) {
        this.activeCamera = activeCamera;
        this.token = token;
    }

    /**
     * Fields are compared by reference, not equals(), so two results holding equal but distinct
     * camera objects are unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CameraSuccess)) return false;
        CameraSuccess that = (CameraSuccess) other;
        if (this.activeCamera != that.activeCamera) return false;
        return this.token == that.token;
    }

    @Override
    public final int hashCode() {
        int result = this.activeCamera.hashCode();
        return this.token.hashCode() + result * 31;
    }

    @Override
    public final String toString() {
        return "Success(activeCamera=" + this.activeCamera + ", token=" + this.token + ")";
    }
}
