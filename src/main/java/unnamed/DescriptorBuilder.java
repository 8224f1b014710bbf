package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * String and hash helpers of the decompiled library code, and the builder of the type
 * descriptors that the handlers register when their class loads: a descriptor is a class with
 * the descriptor of its type argument at an index, innermost a seed such as BaseDescriptor(1).
 * register keeps each finished descriptor in REGISTERED.
 */
public final class DescriptorBuilder {
    public static final Set<String> REGISTERED = Collections.synchronizedSet(new LinkedHashSet<>());

    private DescriptorBuilder() {
    }

    /** Ends a toString: appends value and the closing character, and gives the text. */
    public static String finish(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    /** The descriptor of type with argument. */
    public static String ofClass(Class<?> type, Object argument) {
        return type.getName() + '<' + argument + '>';
    }

    /** argument as the type argument at index. */
    public static String nested(Object argument, int index) {
        return index + ":" + argument;
    }

    public static String register(Object descriptor) {
        String text = String.valueOf(descriptor);
        REGISTERED.add(text);
        return text;
    }

    public static String build(Object descriptor) {
        return register(descriptor);
    }

    public static String withType(Class<?> type, Object argument) {
        return ofClass(type, argument);
    }

    public static String withIndex(Object argument, int index) {
        return nested(argument, index);
    }

    public static String node(Class<?> type, Object argument) {
        return ofClass(type, argument);
    }

    public static String child(Object argument, int index) {
        return nested(argument, index);
    }

    public static String typedNode(Class<?> type, Object argument) {
        return ofClass(type, argument);
    }

    public static String typedChild(Object argument, int index) {
        return nested(argument, index);
    }

    /** One step of a data class hashCode with a boolean field: (hash + its hash) * multiplier. */
    public static int mixHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
