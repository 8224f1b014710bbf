package unnamed;

/** A read-only sequence of bytes (what AppSearchScreenKt.escapeBytes escapes). */
public interface ByteSequence {
    int size();

    byte byteAt(int index);
}
