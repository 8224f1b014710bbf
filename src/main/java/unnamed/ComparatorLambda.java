package unnamed;

import java.util.Comparator;

/** Lambda group of comparators, chosen by kind. Kind 9: per-app rows by label, ignoring case. */
public final class ComparatorLambda implements Comparator<Object> {
    public final int kind;

    public ComparatorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return String.CASE_INSENSITIVE_ORDER.compare(((InstalledApp) first).label, ((InstalledApp) second).label);
    }
}
