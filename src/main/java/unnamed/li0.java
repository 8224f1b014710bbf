package unnamed;

/** One frame of a composition trace: its source information (a), the data (c) and its group (b). */
public final class li0 {
    public final Object a;
    public final Object c;
    public final Integer b;

    public li0(Object sourceInfo, Object data, Integer group) {
        a = sourceInfo;
        c = data;
        b = group;
    }
}
